/*
 * Reads the web-socket reply to a void request. handleResponse runs on the received message and
 * checks that its type is VoidTaxFree. It then converts the data into a PlanetBackOfficeResponse
 * and takes success or an error from its code. The getters read that parsed object, returning null
 * when none exists; getGrossAmount always returns null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeUtils;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetBackOfficeResponse;

public class PlanetVoidVoucherAuthResponse extends AbstractPlanetAuthResponse implements ITaxFreeAuthResponse
{
    /**
     * Set only when handleResponse sees a VoidTaxFree message. Otherwise it stays null, and every
     * getter returns null.
     */
    protected PlanetBackOfficeResponse  responseData_;

    /**
     * Constructor
     *
     * @param argResponse
     * @param argRequest
     */
    public PlanetVoidVoucherAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
    }

    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (responseData_ != null)
        {
            // createDocument, from the superclass, wraps the file returned by the provider as a
            // TaxFreeRawDocument.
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
        if ("VoidTaxFree".equalsIgnoreCase(response_.getType()))
        {
            responseData_ = TaxFreeJsonUtils.convert(response_.getData(), PlanetBackOfficeResponse.class);

            // A code that getLong turns into null or zero marks success. For example, "0" sets
            // success, while "7" stores "7" as errorCode_ and the description as errorMessage_.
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
            // Any other message type leaves responseData_ null and success unset.
            errorCode_ = "UNEXPECTED_RESPONSE";
        }
    }
}
