/*
 * Produces the Italian electronic invoice XML for a sale invoice and stores it on that invoice.
 * generateEInvoice checks eligibility and looks up the store for the current station. It builds a
 * header with ItEInvoiceHeader and one body with ItEInvoiceBody, both using a single lazily
 * created ObjectFactory, then sets the version and wraps the result in a JAXBElement kept in
 * einvoiceObj_. addEInvoiceToInvoice marshals that element to bytes, sets them as the invoice data
 * and adds the invoice to the transaction persistables. generateEInvoice reports failures through
 * EInvoiceResult instead of throwing.
 */
package oracle.retail.xstore.countrypack.it.einvoice;

import dtv.pos.common.CommonHelper;
import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.security.StationState;
import dtv.util.XmlUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.loc.IRetailLocation;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;

import javax.inject.Inject;
import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBElement;

import oracle.retail.xstore.countrypack.common.EuropeanUnionHelper;
import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Manager creating the Italian electronic invoice XML document and attaching it
 * to the invoice.
 */
public class ItEInvoiceManager {

	/**
	 * Outcome of generateEInvoice; isError is true only for FAILED.
	 */
	public static enum EInvoiceResult {
		SUCCESS(false), FAILED(true);

		private boolean isError_;

		EInvoiceResult(boolean argIsError) {
			isError_ = argIsError;
		}

		public boolean isError() {
			return isError_;
		}
	}

	private static final Logger logger_ = LogManager.getLogger(ItEInvoiceManager.class);

	@Inject
	protected InvoiceHelper invoiceHelper_;

	@Inject
	protected ILocationFactory locFactory_;

	@Inject
	protected StationState stationState_;

	@Inject
	protected TransactionScope transactionScope_;

	@Inject
	protected FiscalHelper fiscalHelper_;

	@Inject
	protected ItEInvoiceHelper eInvoiceHelper_;

	@Inject
	protected ITaxHelper taxHelper_;

	@Inject
	protected CommonHelper commonHelper_;

	@Inject
	protected InvoiceReturnManager returnManager_;

	@Inject
	protected EuropeanUnionHelper euHelper_;

	/**
	 * Created on first use by getXmlObjectFactory and then reused, so the header, body and root
	 * element all come from the same factory instance.
	 */
	protected ObjectFactory xmlObjectFactory_;

	/**
	 * Written by generateEInvoice just before addEInvoiceToInvoice reads it. It keeps the last
	 * document built, so addEInvoiceToInvoice must only run after a build has set it.
	 */
	protected JAXBElement<FatturaElettronicaType> einvoiceObj_;

	/**
	 * Generates the electronic invoice XML document for an invoice
	 * 
	 * @param argInvoice
	 *            the ISaleInvoice invoice
	 * @param argInvoiceBean
	 *            the invoice bean IInvoiceBean
	 * @return EInvoiceResult indicating success or failure
	 */
	public EInvoiceResult generateEInvoice(ISaleInvoice argInvoice, IInvoiceBean argInvoiceBean) {
		try {

			if (isCustomerEligibleForEInvoice(argInvoiceBean)) {

				ItEInvoiceBody bodyBuilder_;
				ItEInvoiceHeader headerBuilder_;

				// The store is taken from the station's retail location id rather than from the
				// invoice, and the same location is given to both builders.
				IRetailLocation location = locFactory_.getStoreById(stationState_.getRetailLocationId());

				FatturaElettronicaType einvoice = getFatturaElettronicaType();
				// Builders are created fresh for each invoice through overridable factory methods,
				// and each must receive the factory before it builds anything.
				headerBuilder_ = initHeader(invoiceHelper_, location, fiscalHelper_, euHelper_);
				headerBuilder_.setXmlObjectFactory(getXmlObjectFactory());

				bodyBuilder_ = initBody(invoiceHelper_, fiscalHelper_, eInvoiceHelper_, taxHelper_, commonHelper_,
						location, argInvoiceBean, returnManager_);
				bodyBuilder_.setXmlObjectFactory(getXmlObjectFactory());

				// The header is built before the body, and the body is appended as the document's
				// only body. An exception from either skips the remaining steps and leads to
				// FAILED.
				FatturaElettronicaHeaderType header = headerBuilder_.buildHeader(argInvoice, argInvoiceBean);
				einvoice.setFatturaElettronicaHeader(header);

				FatturaElettronicaBodyType body = bodyBuilder_.buildBody(argInvoice);
				einvoice.getFatturaElettronicaBody().add(body);

				setVersion(einvoice);

				// Wraps the root object in its JAXB element so that JAXB.marshal can write it as
				// the document root.
				einvoiceObj_ = getXmlObjectFactory().createFatturaElettronica(einvoice);

				addEInvoiceToInvoice(argInvoice);
			} else {
				logger_.debug("The customer is not eligible - the Electronic invoice XML will not be created.");
			}

			// SUCCESS is also returned when the customer is not eligible, in which case no XML is
			// attached to the invoice.
			return EInvoiceResult.SUCCESS;
		} catch (Exception ex) {
			// Exceptions from the lookup, the builders or addEInvoiceToInvoice all end here, so
			// callers only ever see FAILED.
			logger_.error("Caught exception while creating EInvoice", ex);
			return EInvoiceResult.FAILED;
		}

	}

	protected void addEInvoiceToInvoice(ISaleInvoice argInvoice) {
		try {

			// The debug copy is marshalled separately, and every tag listed by
			// ItEInvoiceHelper.getSensitiveNodes, such as CodiceFiscale or Indirizzo, is masked
			// before logging. The bytes stored on the invoice are not masked.
			if (logger_.isDebugEnabled()) {
				StringWriter sw = new StringWriter();
				JAXB.marshal(einvoiceObj_, sw);

				String xmlInvoice = sw.toString();
				StringBuilder sb = new StringBuilder(xmlInvoice);
				// Mask personal data before logging
				for (String s : eInvoiceHelper_.getSensitiveNodes()) {
					XmlUtils.maskTagContents(sb, s, 0);
				}
				logger_.debug(sb.toString());
			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			JAXB.marshal(einvoiceObj_, baos);

			// The unmasked marshalled bytes become the invoice data, and the invoice is then added
			// to the persistables held by TransactionHelper.
			argInvoice.setInvoiceData(baos.toByteArray());
			TransactionHelper.getPersistables().addObject(argInvoice);

		} catch (Exception ex) {
			logger_.error("Caught exception while adding the EInvoice to the Invoice ", ex);
			// Rethrown so that generateEInvoice reports FAILED.
			throw ex;
		}

	}

	protected FatturaElettronicaType getFatturaElettronicaType() {
		return getXmlObjectFactory().createFatturaElettronicaType();
	}

	protected ObjectFactory getXmlObjectFactory() {
		if (xmlObjectFactory_ == null) {
			xmlObjectFactory_ = new ObjectFactory();
		}
		return xmlObjectFactory_;
	}

	/**
	 * Overridable so a subclass can supply a different body builder with the same inputs.
	 */
	protected ItEInvoiceBody initBody(InvoiceHelper argInvoiceHelper, FiscalHelper argFiscalHelper,
			ItEInvoiceHelper argEInvoiceHelper, ITaxHelper argTaxHelper, CommonHelper argCommonHelper,
			IRetailLocation argLocation, IInvoiceBean argInvoiceBean, InvoiceReturnManager argReturnManager) {
		return new ItEInvoiceBody(argInvoiceHelper, argFiscalHelper, argEInvoiceHelper, argTaxHelper, argCommonHelper,
				argLocation, argInvoiceBean, argReturnManager);
	}

	protected ItEInvoiceHeader initHeader(InvoiceHelper argInvoiceHelper, IRetailLocation argLocation,
			FiscalHelper argFiscalHelper, EuropeanUnionHelper argEUHelper) {
		return new ItEInvoiceHeader(argInvoiceHelper, argLocation, argFiscalHelper, argEUHelper);
	}

	/**
	 * Determines whether the customer is eligible for electronic invoicing; by
	 * default every customer is
	 *
	 * @param argInvoiceBean
	 * @return true if the electronic invoice should be created
	 */
	protected boolean isCustomerEligibleForEInvoice(IInvoiceBean argInvoiceBean) {
		// Always true here, so every invoice gets an XML document; a subclass can override this to
		// skip some customers.
		return true;
	}

	/**
	 * Enforces the use of version FPR12
	 * 
	 * @param argEinvoice
	 *            The FatturaElettronicaType (the main body)
	 */
	protected void setVersion(FatturaElettronicaType argEinvoice) {
		// Uses the same FPR_12 value the header writes as FormatoTrasmissione.
		argEinvoice.setVersione(FormatoTrasmissioneType.FPR_12);
	}

}
