package oracle.retail.xstore.countrypack.mx.services.request.adapters;

import dtv.i18n.FormattableFactory;
import dtv.pos.register.type.LineItemType;
import dtv.pos.tender.TenderHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.XstoreCFDIDocument;
import oracle.retail.xstore.countrypack.mx.cfdi.v33.CFormaPago;
import oracle.retail.xstore.countrypack.mx.cfdi.v33.CMetodoPago;
import oracle.retail.xstore.countrypack.mx.cfdi.v33.CTipoDeComprobante;
import oracle.retail.xstore.countrypack.mx.services.MxBaseAdapter;

/**
 * Adapts the header information of the CFDI document.
 * <p>
 */
public class CFDIHeaderAdapter extends MxBaseAdapter<IPosTransaction, XstoreCFDIDocument> {

    /**
     * Injected tender helper asset
     */
    @Inject
    protected TenderHelper _tenderHelper;

	/**
	 * Injected formattable factory
	 */
    @Inject
    protected FormattableFactory _formattables;

	/** Certificate Number */
    private String _certNumber;

	/**
	 * Returns the Certificate Number.
	 *
	 * @return the CertNumber
	 */
    public String getCertNumber() {
        return _certNumber;
    }

	/**
	 * Sets the Certificate Number.
	 *
	 * @param argCertNumber
	 *            the CertNumber to set
	 */
    public void setCertNumber(String argCertNumber) {
        _certNumber = argCertNumber;
    }

	@Override
	protected void adaptImpl(IPosTransaction argSource, XstoreCFDIDocument argTarget) {
		// A folio is only assigned when the document has none yet, so a document that already
		// carries one keeps it.
		if (StringUtils.isEmpty(argTarget.getComprobanteObj().getFolio())) {
        	// Documents of type E are numbered from the credit note series; every other type uses
        	// the invoice series.
        	InvoiceType invType = argTarget.getComprobanteObj().getTipoDeComprobante() == CTipoDeComprobante.E
    			? InvoiceType.CREDIT_NOTE
    			: InvoiceType.INVOICE;
        	IInvoiceNumberHelper numberHelper =
				_invoiceHelper.getNumberHelper(invType, argSource.getBusinessDate());
        	// When no number is available only an error is logged and the folio stays empty; the
        	// remaining header fields are still set.
        	if (!numberHelper.peekNextNumber(_formattables)) {
        		CFDIHelper.cfdiLogger.error("Cannot assign Folio number");
        	} else {
        		argTarget.setFolio(numberHelper.getDocNumber());
        	}
        }
		argTarget.setCFDIDocumentDate(argSource.getBeginDateTimestamp());
        argTarget.setTenderMethod(getFormaPago(argSource));
        // This is null unless setCertNumber was called before adapting.
        argTarget.setCertificateNumber(getCertNumber());
        argTarget.setPaymentMethod(CMetodoPago.PUE);
	}

	/**
	 * Gets the CFormaPago value from the biggest tender.
	 *
	 * @param sumarizedTenders
	 *        Summarized tenders for this transaction. This is a map of Tender Ids as the keys and
	 *        their corresponding transaction totals as the values.
	 *
	 * @return the CFormaPago value.
	 */
	protected CFormaPago getCFormaPago(Map<String, BigDecimal> sumarizedTenders) {
		BigDecimal currentMax = BigDecimal.ZERO;
		String biggestTenderId = "";
		for (Map.Entry<String, BigDecimal> entry : sumarizedTenders.entrySet()) {
			// The strict comparison keeps the first entry seen on a tie, and HashMap iteration
			// order is not fixed. Totals are never negative, so a tender whose total is zero is
			// never chosen.
			if (currentMax.compareTo(entry.getValue()) < 0) {
				currentMax = entry.getValue();
				biggestTenderId = entry.getKey();
			}
		}

		ITender biggestTender = _tenderHelper.getTender(biggestTenderId, this);
		// This default is returned when no tender was chosen or its fiscal id cannot be converted.
		CFormaPago retValue = CFormaPago.fromValue("99");
		if (biggestTender != null) {
			if (biggestTender.getOptions().getFiscalTenderId() == null) {
				CFDIHelper.cfdiLogger.error("In order to use tender '" + biggestTender.getObjectIdAsString() + "' in Mexico for invoicing purposes, it needs to have a value in " +
						"TenderOptions.FiscalTenderId with a value from CFormaPago catalog provided by Mexico Goverment");
			}
			// The conversion runs even after the missing-value error above; any exception leaves
			// the default in place.
			try {
				retValue = CFormaPago.fromValue(biggestTender.getOptions().getFiscalTenderId());
			} catch(Exception ex) {
				CFDIHelper.cfdiLogger.error("An error ocourred when converting property 'TenderOptions.FiscalTenderId' value to a CFormaPago value. Using default value '99 - Por Definir'");
			}
		}
		return retValue;
	}

	/**
	 * Gets the CFormaPago value from the biggest tender.
	 *
	 * @param argSource
	 *        The transaction source.
	 *
	 * @return the CFormaPago value.
	 */
	protected CFormaPago getFormaPago(IPosTransaction argSource) {
		Map<String, BigDecimal> sumarizedTenders = new HashMap<>();
		sumarizeTenders(argSource, sumarizedTenders);
		return getCFormaPago(sumarizedTenders);
	}

	/**
	 * Summarize the tender amounts of a transaction.
	 *
	 * @param argSource
	 *        The transaction source.
	 *
	 * @param argSumarizedTenders
	 *        Summarized tenders for this transaction. This is a map of Tender Ids as the keys and
	 *        their corresponding transaction totals as the values.
	 */
	protected void sumarizeTenders(IPosTransaction argSource, Map<String, BigDecimal> argSumarizedTenders) {
        BigDecimal currentAmt = BigDecimal.ZERO;
        String tndrId = "";
		// Amounts are added as absolute values, so refunds and change increase a tender's total.
		// Example: CASH 100, CASH -20, CARD 50 gives CASH 120 and CARD 50.
		for (ITenderLineItem tndr : argSource.getLineItemsByTypeCode(LineItemType.TENDER.getName(), ITenderLineItem.class)) {
            tndrId = tndr.getTenderId();
            currentAmt = argSumarizedTenders.get(tndrId);
            argSumarizedTenders.put(tndrId, NumberUtils.nonNull(currentAmt).add(tndr.getAmount().abs()));
        }
	}
}
