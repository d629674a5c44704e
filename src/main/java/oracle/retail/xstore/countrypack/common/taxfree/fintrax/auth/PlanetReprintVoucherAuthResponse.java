/*
 * Reads the web-socket reply to a reprint request. handleResponse runs on the received message and
 * checks that its type is ReprintTaxFree. It then converts the data into a
 * PlanetBackOfficeResponse and decides success from that response's code. The getters read from
 * the parsed object and return null when nothing was parsed; getGrossAmount always returns null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeUtils;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetBackOfficeResponse;

public class PlanetReprintVoucherAuthResponse extends AbstractPlanetAuthResponse implements ITaxFreeAuthResponse
{
    /**
     * Set only when handleResponse sees a ReprintTaxFree message. For any other type it stays
     * null, so every getter returns null.
     */
    protected PlanetBackOfficeResponse  responseData_;

    /**
     * Constructor
     *
     * @param argResponse
     * @param argRequest
     */
    public PlanetReprintVoucherAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (responseData_ != null)
        {
            // createDocument, inherited from the superclass, turns the file carried in the reply
            // into a TaxFreeRawDocument.
            return createDocument(responseData_.getFile());
        }
        return null;
    }

    @Override
    public BigDecimal getGrossAmount()
    {
        return null;
    }

    @Override
    public String getProviderInvoiceNumber()
    {
        if (responseData_ != null)
        {
            return responseData_.getVoucherNumber();
        }
        return null;
    }

    @Override
    public BigDecimal getRefundAmount()
    {
        if (responseData_ != null)
        {
            return responseData_.getRefundAmount();
        }
        return null;
    }

    @Override
    protected void handleResponse()
    {
        if ("ReprintTaxFree".equalsIgnoreCase(response_.getType()))
        {
            responseData_ = TaxFreeJsonUtils.convert(response_.getData(), PlanetBackOfficeResponse.class);

            // A code that getLong turns into null or zero means success. For example, "0" gives 0,
            // so success is set. "12" gives 12, so errorCode_ becomes "12" and the description
            // becomes the error message.
            Long _code = TaxFreeUtils.getLong(responseData_.getCode());
            if (_code == null || _code.longValue() == 0L)
            {
                setSuccess(true);
            }
            else
            {
                errorCode_    = responseData_.getCode();
                errorMessage_ = responseData_.getDescription();
            }
        }
        else
        {
            // Success stays unset and responseData_ stays null for any other message type.
            errorCode_ = "UNEXPECTED_RESPONSE";
        }
    }
}
