/*
 * Builds the invoice bean used as report data for Mexican invoices and attaches CFDI details taken
 * from the scoped CFDI response. getInvoiceBean picks a sales recap bean for deferred-invoice
 * transactions, or the base bean otherwise. For a party outside MX, the base bean's tax id is
 * replaced with the generic foreign RFC system property. It then calls createCFDIExternalInfo to
 * fill a CFDIInfo from the response. getTransaction prefers the selected transaction scoped value
 * over the transaction scope, and getInvoiceBean reads the transaction through it.
 */
package oracle.retail.xstore.countrypack.mx.register.op;

import dtv.pos.common.TransactionType;
import dtv.pos.spring.ValueKeys;
import dtv.util.DateUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.IMoneyInWordsParser;
import oracle.retail.xstore.countrypack.common.invoice.op.SetInvoiceBeanAsReportDataScourceOp;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.mx.CountryHelperMX;
import oracle.retail.xstore.countrypack.mx.cfdi.Comprobante;
import oracle.retail.xstore.countrypack.mx.invoice.reporting.CFDIInfo;
import oracle.retail.xstore.countrypack.mx.invoice.reporting.MXSalesRecapInvoiceBean;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MXSetInvoiceBeanAsReportDataScourceOp extends SetInvoiceBeanAsReportDataScourceOp
{
	/**
	 * Reads the SAT original string out of the matching complement node.
	 */
	@Inject
	protected CountryHelperMX _countryHelper;
	/**
	 * Converts the comprobante total into words for the printed invoice.
	 */
	@Inject
	protected IMoneyInWordsParser _parser;

	/**
	 * Returns an empty CFDIInfo when the response is null or not authorized, so callers always get
	 * an object to attach.
	 */
	protected CFDIInfo createCFDIExternalInfo(ICFDIResponse response)
	{
		CFDIInfo externalInfo = new CFDIInfo();
		if (response != null && response.isAuthorized())
		{
			Comprobante comprobante = response.getComprobante();
			externalInfo.setFiscalFolio(response.getCFDIUUID().toString());

			externalInfo.setCfdiDigitalSeal(comprobante.getSello());

			// Complement entries that are not DOM Nodes are skipped by the instanceof check below.
			List<Object> complementos = comprobante.getComplemento().getAny();

			for (Object element : complementos)
			{
				if (element instanceof Node)
				{
					Node impl = (Node) element;
					String value = impl.getLocalName();

					// The local name is matched ignoring case, and each match overwrites the same
					// fields, so the last matching node wins.
					if (value.equalsIgnoreCase("TimbreFiscalDigital"))
					{
						NamedNodeMap map = impl.getAttributes();
						externalInfo.setSatCertificationDate(DateUtils.parseDate(map.getNamedItem(
								"FechaTimbrado").getNodeValue()));
						// When the parsed date is null, the current date is used only in training
						// mode; outside training mode the date stays null.
						if (externalInfo.getSatCertificationDate() == null
								&& _trainingModeHelper.isTrainingMode())
						{
							externalInfo.setSatCertificationDate(DateUtils.getNewDate());
						}
						externalInfo.setSatDigitalSeal(map.getNamedItem("selloSAT").getNodeValue());
						externalInfo.setSatOriginalString(_countryHelper.getSatOriginalString(impl));
						externalInfo.setSatCertificateNumber(map.getNamedItem("noCertificadoSAT").getNodeValue());
					}
				}
			}
			StringBuilder sb = new StringBuilder();
			sb.append("?re=");
			sb.append(comprobante.getEmisor().getRfc());
			sb.append("&rr=");
			sb.append(comprobante.getReceptor().getRfc());
			sb.append("&tt=");

			// The pattern forces at least ten integer digits and exactly six decimals, so a total
			// of 123.4 prints as 0000000123.400000.
			DecimalFormat format = new DecimalFormat("0000000000.000000");

			// Rounding to six places half up beforehand fixes the rounding mode, because
			// DecimalFormat rounds half even by default.
			sb.append(format.format(comprobante.getTotal().setScale(6, RoundingMode.HALF_UP)));
			sb.append("&id=");
			sb.append(response.getCFDIUUID().toString());

			externalInfo.setSatQRCode(sb.toString());

			externalInfo.setTotalInWords(_parser.parse(comprobante.getTotal(), true));
		}
		return externalInfo;
	}

	@Override
	protected IInvoiceBean getInvoiceBean(long argInvoiceNumber)
	{
		IInvoiceBean bean = null;
		// Transaction type names are compared ignoring case, so only deferred-invoice transactions
		// get the recap bean.
		if (getTransaction().getTransactionTypeCode().equalsIgnoreCase(TransactionType.DEFERRED_INVOICE.getName()))
		{
			bean = new MXSalesRecapInvoiceBean(getTransaction(), getRetailLocation(), _invoiceHelper,
					_trainingModeHelper.isTrainingMode(), argInvoiceNumber,  _stationState.getCurrentBusinessDate());
		}
		else
		{
			bean = super.getInvoiceBean(argInvoiceNumber);
			if (!bean.getInvoiceParty().getCountry().equalsIgnoreCase("MX"))
			{
				// A party that is not a company gets the generic RFC as its personal tax id; a
				// company gets it as its national tax id.
				if (!_invoiceHelper.isCustomerCompany(bean.getInvoiceParty().getOrganizationTypeCode()))
				{
					bean.getInvoiceParty().setPersonalTaxId(
							System.getProperty("countrypack.mx.cfdi.genericForeignCustomerRFC"));
				}
				else
				{
					bean.getInvoiceParty().setNationalTaxId(
							System.getProperty("countrypack.mx.cfdi.genericForeignCustomerRFC"));
				}
			}
		}

		// When no CFDI response is scoped, the bean still gets an empty CFDIInfo.
		CFDIInfo externalInfo = createCFDIExternalInfo((ICFDIResponse)getScopedValue(CountryValueKeys.CFDI_RESPONSE));
		bean.setExternalSystemInformation(externalInfo);

		return bean;
	}

	@Override
	protected IPosTransaction getTransaction()
	{
		// A transaction selected elsewhere in the flow takes priority over the one currently open
		// in the transaction scope.
		IPosTransaction tran = (IPosTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
		if (tran != null)
		{
			return tran;
		}
		return _transactionScope.getTransaction();
	}
}
