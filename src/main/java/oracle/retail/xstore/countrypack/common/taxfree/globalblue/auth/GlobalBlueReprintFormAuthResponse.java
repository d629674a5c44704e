/*
 * Wraps the provider's reprint reply so that callers can read the re-rendered document, gross
 * amount, document id and refund amount through the tax-free response interface. A reply of any
 * other type sets EMPTY_RESPONSE and leaves responseMsg_ null, which makes every getter return
 * null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueReprintResponseData;

public class GlobalBlueReprintFormAuthResponse extends AbstractGlobalBlueAuthResponse implements ITaxFreeAuthResponse
{
    private GlobalBlueReprintResponseData responseMsg_;

    /**
     * Constructor.
     * 
     * @param argResponse response
     * @param argRequest request that created this response. Note: The response may come from a
     *        previous request not made by the specified argRequest.
     */
    public GlobalBlueReprintFormAuthResponse(Object argResponse, IAuthRequest argRequest)
    {
        super(argResponse, argRequest);
        if (argResponse instanceof GlobalBlueReprintResponseData)
        {
            responseMsg_ = (GlobalBlueReprintResponseData)argResponse;
            // The boolean result of the error-property check is not used here. The token response,
            // by contrast, acts on it.
            checkForErrorProperties(responseMsg_.getAdditionalProperties());
        }
        else
        {
            errorCode_ = "EMPTY_RESPONSE";
        }
    }

    @Override
    public TaxFreeRawDocument getDocument()
    {
        if (responseMsg_ != null)
        {
            // The document is built by the base class's createDocument from the reply's mime type,
            // encoding and content fields.
            return createDocument(responseMsg_.getMimeType(),
                                  responseMsg_.getEncoding(),
                                  responseMsg_.getContent());
        }
        return null;
    }

    @Override
    public BigDecimal getGrossAmount()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getGrossAmount();
        }
        return null;
    }

    @Override
    public String getProviderInvoiceNumber()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getDocID();
        }
        return null;
    }

    @Override
    public BigDecimal getRefundAmount()
    {
        if (responseMsg_ != null)
        {
            return responseMsg_.getRefundAmount();
        }
        return null;
    }

}
