/*
 * Exposes the provider's create-voucher reply through the issue-form response interface. Every
 * getter checks the runtime type of the inherited responseMsg_ and reads from one of two reply
 * shapes: TaxFreeVoucherDocument carries a PDF form, and TaxfreeVoucherData carries plain-text
 * print lines. Both shapes expose the same voucher data fields, so the amount, barcode and number
 * getters read identical paths. When the message is neither type, including when it is null, every
 * getter returns null, so callers must handle null results.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_4;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxFreeVoucherDocument;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_4.TaxfreeVoucherData;

/**
 * Response object for Fintrax create voucher auth request wrapper compatible with the version 4.4 API
 *
 */
public class FintraxCreateVoucherAuthResponse_4_4
    extends AbstractFintraxAuthResponse_4_4
    implements ITaxFreeIssueFormResponse
{

    /**
     * Constructor
     * @param argResponse Response received from the Fintrax API
     * @param argRequest Request sent to the Fintrax API
     */
    public FintraxCreateVoucherAuthResponse_4_4(Object argResponse, IAuthRequest argRequest) {
        // Holds no state of its own, so the getters see only what the superclass keeps as
        // responseMsg_.
        super(argResponse, argRequest);
    }

    /**
     * Method For constructing a TaxFreeRawDocument from the response.
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse#getDocument()
     */
    public TaxFreeRawDocument getDocument() {
        // PDF reply: the form data is wrapped as a PDF document for printing or storing.
        if (responseMsg_ instanceof TaxFreeVoucherDocument) {
            TaxFreeVoucherDocument svcResp = (TaxFreeVoucherDocument)responseMsg_;
            return new TaxFreeRawDocument(TaxFreeRawDocument.TaxFreeMimeType.PDF, svcResp.getVoucherForm().getFormData());
        }
        // Text reply: the voucher print lines are wrapped as a plain-text document instead of a
        // PDF.
        if (responseMsg_ instanceof TaxfreeVoucherData) {
            TaxfreeVoucherData svcResp = (TaxfreeVoucherData)responseMsg_;
            return new TaxFreeRawDocument(TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN, svcResp.getVoucherLines().getPrintLine());
        }
        // Neither reply shape matched, so no document can be built.
        return null;
    }

    /**
     * Returns the gross amount of the transaction
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse#getGrossAmount()
     */
    public BigDecimal getGrossAmount() {
        if (responseMsg_ instanceof TaxFreeVoucherDocument) {
            TaxFreeVoucherDocument svcResp = (TaxFreeVoucherDocument)responseMsg_;
            // The gross amount is the price including VAT as reported in the reply, not a value
            // computed here.
            return svcResp.getVoucherData().getPriceInclVat();
        }
        if (responseMsg_ instanceof TaxfreeVoucherData) {
            TaxfreeVoucherData svcResp = (TaxfreeVoucherData)responseMsg_;
            return svcResp.getVoucherData().getPriceInclVat();
        }
        // No recognised reply shape, so there is no gross amount.
        return null;
    }

    /**
     * Returns the barcode for the provider invoice
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse#getProviderInvoiceBarcode()
     */
    public String getProviderInvoiceBarcode() {
        if (responseMsg_ instanceof TaxFreeVoucherDocument) {
            TaxFreeVoucherDocument svcResp = (TaxFreeVoucherDocument)responseMsg_;
            // The barcode data from the reply becomes the provider invoice barcode.
            return svcResp.getVoucherData().getBarcodeData();
        }
        if (responseMsg_ instanceof TaxfreeVoucherData) {
            TaxfreeVoucherData svcResp = (TaxfreeVoucherData)responseMsg_;
            return svcResp.getVoucherData().getBarcodeData();
        }
        // No recognised reply shape, so there is no barcode.
        return null;
    }

    /**
     * Returns the provider invoice number for a voucher barcode
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse#getProviderInvoiceNumber()
     */
    public String getProviderInvoiceNumber() {
        if (responseMsg_ instanceof TaxFreeVoucherDocument) {
            TaxFreeVoucherDocument svcResp = (TaxFreeVoucherDocument)responseMsg_;
            // The voucher number from the reply is used as the provider invoice number.
            return svcResp.getVoucherData().getVoucherNumber();
        }
        if (responseMsg_ instanceof TaxfreeVoucherData) {
            TaxfreeVoucherData svcResp = (TaxfreeVoucherData)responseMsg_;
            return svcResp.getVoucherData().getVoucherNumber();
        }
        // No recognised reply shape, so there is no invoice number.
        return null;
    }

    /**
     * Gets the calculated refund amount
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse#getRefundAmount()
     */
    public BigDecimal getRefundAmount() {
        if (responseMsg_ instanceof TaxFreeVoucherDocument) {
            TaxFreeVoucherDocument svcResp = (TaxFreeVoucherDocument)responseMsg_;
            // The refund amount is taken as returned by the provider and is not recalculated
            // locally.
            return svcResp.getVoucherData().getRefundAmount();
        }
        if (responseMsg_ instanceof TaxfreeVoucherData) {
            TaxfreeVoucherData svcResp = (TaxfreeVoucherData)responseMsg_;
            return svcResp.getVoucherData().getRefundAmount();
        }
        // No recognised reply shape, so there is no refund amount.
        return null;
    }

}
