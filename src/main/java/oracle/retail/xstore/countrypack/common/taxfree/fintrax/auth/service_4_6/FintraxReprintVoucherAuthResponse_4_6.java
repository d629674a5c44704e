/*
 * Reads the reply to a voucher reprint and exposes it through ITaxFreeIssueFormResponse.
 * responseMsg_ may hold a TaxFreeVoucherDocument, which gives a PDF form, or a TaxfreeVoucherData,
 * which gives plain-text print lines. Each accessor checks for both types and returns null for
 * anything else, including a null message. The constructor turns error code "20" into
 * "CANNOT_REPRINT".
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeIssueFormResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.TaxFreeVoucherDocument;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.TaxfreeVoucherData;

/**
 * This class handles Tax Free reprint voucher responses for Fintrax service version 4.6. 
 */
public class FintraxReprintVoucherAuthResponse_4_6 extends AbstractFintraxAuthResponse_4_6 implements ITaxFreeIssueFormResponse
{
    /**
     * Create an instance of this class that is associated with the specified auth request
     * @param argResponse
     * @param argRequest
     */
    public FintraxReprintVoucherAuthResponse_4_6(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        // errorCode_ is filled by the superclass constructor, so this check must come after super.
        // Integer.toString(20) yields "20", and a reply with that code is relabelled
        // "CANNOT_REPRINT".
        if (Integer.toString(20).equals(errorCode_))
        {
            errorCode_ = "CANNOT_REPRINT";
        }
    }
    
    @Override
    public boolean getConfirmationNeeded()
    {
        // A reprint never asks for confirmation, since it only reissues a voucher that already
        // exists.
        return false;
    }

    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            // A document reply carries the voucher form data, which is wrapped as a PDF document.
            return new TaxFreeRawDocument(TaxFreeRawDocument.TaxFreeMimeType.PDF, ((TaxFreeVoucherDocument) responseMsg_).getVoucherForm().getFormData());
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            // A plain voucher-data reply carries print lines, which are wrapped as a plain-text
            // document.
            return new TaxFreeRawDocument(TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN, ((TaxfreeVoucherData) responseMsg_).getVoucherLines().getPrintLine());
        }
        return null;
    }

    @Override
    public BigDecimal getGrossAmount()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            // The gross amount is the voucher's price including VAT, whichever of the two reply
            // types arrived.
            return ((TaxFreeVoucherDocument) responseMsg_).getVoucherData().getPriceInclVat();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData) responseMsg_).getVoucherData().getPriceInclVat();
        }
        return null;
    }
    
    @Override
    public String getProviderInvoiceBarcode()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            return ((TaxFreeVoucherDocument) responseMsg_).getVoucherData().getBarcodeData();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData) responseMsg_).getVoucherData().getBarcodeData();
        }
        return null;
    }
    
    @Override
    public String getProviderInvoiceNumber()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            return ((TaxFreeVoucherDocument) responseMsg_).getVoucherData().getVoucherNumber();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData) responseMsg_).getVoucherData().getVoucherNumber();
        }
        return null;
    }

    @Override
    public BigDecimal getRefundAmount()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            // The refund amount is read from the voucher data block, which both reply types share.
            return ((TaxFreeVoucherDocument) responseMsg_).getVoucherData().getRefundAmount();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData) responseMsg_).getVoucherData().getRefundAmount();
        }
        return null;
    }

}
