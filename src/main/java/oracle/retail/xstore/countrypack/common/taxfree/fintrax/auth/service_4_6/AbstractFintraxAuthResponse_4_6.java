package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.service_4_6;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.ServerClientData;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.TaxFreeVoucherDocument;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.service_4_6.TaxfreeVoucherData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fintrax tax-free auth response base implementation class.
 */
public abstract class AbstractFintraxAuthResponse_4_6 extends AbstractTaxFreeAuthResponse
{
    /**
     * Logger for the concrete response class.
     */
    protected final Logger logger_ = LogManager.getLogger(getClass());
    
    /**
     * Decoded response message.
     */
    protected Object responseMsg_;
    
    /**
     * Success comes from the decoded message. A null message depends on the request allowing it.
     * ServerClientData succeeds only with error 0. Any other message type counts as success. The
     * request must be an AbstractFintraxAuthRequest_4_6, or the cast throws ClassCastException.
     */
    public AbstractFintraxAuthResponse_4_6(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        AbstractFintraxAuthRequest_4_6 request = (AbstractFintraxAuthRequest_4_6)argRequest;

        responseMsg_ = argResponse;
        
        if (argResponse == null)
        {
            if (request.allowNullResponse())
            {
                setSuccess(true);
            }
            else
            {
                // Marks a missing response that the request did not allow.
                errorCode_ = "EMPTY_RESPONSE";
                setSuccess(false);
            }
        }
        else if (argResponse instanceof ServerClientData)
        {
            ServerClientData resp = (ServerClientData)argResponse;
            
            int error = resp.getReturnValue().getError();
            // Set on success too, so a successful reply has error code "0". The error text is read
            // only on failure.
            errorCode_ = Integer.toString(error);
            
            if (error != 0)
            {
                errorMessage_ = resp.getReturnValue().getErrorText();
                
                setSuccess(false);
            }
            else
            {
                setSuccess(true);
            }
        }
        else
        {
            // Voucher and BRT search messages carry no error field checked here.
            setSuccess(true);
        }
    }
    
    /**
     * Returns tax-free refund voucher document from decoded response.
     * 
     * @return document, or null if document field not present in the response message.
     */
    protected TaxFreeRawDocument extractDocument()
    {
        // A voucher form gives a PDF and voucher data gives plain-text print lines. Returns null
        // if the content is absent or the message is of another type.
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            TaxFreeVoucherDocument resp = (TaxFreeVoucherDocument)responseMsg_;
            if ((resp.getVoucherForm() != null) && (resp.getVoucherForm().getFormData() != null))
            {
                return new TaxFreeRawDocument(TaxFreeRawDocument.TaxFreeMimeType.PDF, resp.getVoucherForm().getFormData());
            }
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            TaxfreeVoucherData resp = (TaxfreeVoucherData)responseMsg_;
            if ((resp.getVoucherLines() != null) && (resp.getVoucherLines().getPrintLine() != null))
            {
                return new TaxFreeRawDocument(TaxFreeRawDocument.TaxFreeMimeType.TEXT_PLAIN, resp.getVoucherLines().getPrintLine());
            }
        }
        
        return null;
    }
    
    /**
     * Returns transaction gross amount from decoded response.
     * 
     * @return transaction gross amount, or null if it is not present in the response message.
     */
    protected BigDecimal extractGrossAmount()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            // Assumes the voucher data block is present; the same holds for the barcode, voucher
            // number and refund amount extractors below.
            return ((TaxFreeVoucherDocument)responseMsg_).getVoucherData().getPriceInclVat();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData)responseMsg_).getVoucherData().getPriceInclVat();
        }
        return null;
    }
    
    /**
     * Returns provider-assigned transaction invoice barcode from decoded response.
     *
     * @return provider-assigned transaction invoice barcode, or null if it is not present in the response message.
     */
    protected String extractProviderInvoiceBarcode()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            return ((TaxFreeVoucherDocument)responseMsg_).getVoucherData().getBarcodeData();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData)responseMsg_).getVoucherData().getBarcodeData();
        }
        return null;
    }
    
    /**
     * Returns provider-assigned transaction invoice number from decoded response.
     *
     * @return provider-assigned transaction invoice number, or null if it is not present in the response message.
     */
    protected String extractProviderInvoiceNumber()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            return ((TaxFreeVoucherDocument)responseMsg_).getVoucherData().getVoucherNumber();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData)responseMsg_).getVoucherData().getVoucherNumber();
        }
        return null;
    }
    
    /**
     * Returns refund amount from decoded response.
     * 
     * @return refund amount, or null if it is not present in the response message.
     */
    protected BigDecimal extractRefundAmount()
    {
        if (responseMsg_ instanceof TaxFreeVoucherDocument)
        {
            return ((TaxFreeVoucherDocument)responseMsg_).getVoucherData().getRefundAmount();
        }
        else if (responseMsg_ instanceof TaxfreeVoucherData)
        {
            return ((TaxfreeVoucherData)responseMsg_).getVoucherData().getRefundAmount();
        }
        return null;
    }

    /**
     * Returns the refund option code of a voucher document, the refund method the service applied.
     *
     * @return refund option code, or null if the response message carries none.
     */
    public String getRefundType()
    {
        if ((responseMsg_ instanceof TaxFreeVoucherDocument) && (((TaxFreeVoucherDocument)responseMsg_).getVoucherData() != null))
        {
            return ((TaxFreeVoucherDocument)responseMsg_).getVoucherData().getRefundOptionCode();
        }
        return null;
    }

    /**
     * The voucher answers of this service carry no traveller name.
     */
    public String getTravellerFirstName()
    {
        return null;
    }

    /**
     * The voucher answers of this service carry no traveller name.
     */
    public String getTravellerLastName()
    {
        return null;
    }
}
