package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueVoidResponseData;

/**
 * This class represents the response to a void invoice request to Global Blue.
 */
public class GlobalBlueVoidFormAuthResponse extends AbstractGlobalBlueAuthResponse
    implements ITaxFreeAuthResponse {

    /** The response wrapper. */
    private GlobalBlueVoidResponseData responseMsg_;

    /**
     * Generic Constructor using the body object to pass values into this object definition.
     *
     * @param argResponse
     *            The body object that contains data.
     * @param argRequest
     *            The original authorization request for this response.
     */
    public GlobalBlueVoidFormAuthResponse(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);

        if (argResponse instanceof GlobalBlueVoidResponseData) {
            this.responseMsg_ = (GlobalBlueVoidResponseData)argResponse;
            // Error properties are checked before the void flag is evaluated.
            checkForErrorProperties(responseMsg_.getAdditionalProperties());

            // Mark as failed unless the response has stated that the void was successful
            if (responseMsg_.getVoidSuccessful() == null || !responseMsg_.getVoidSuccessful()) {
                // The provider's own result code and message become the error details.
                errorCode_ = responseMsg_.getResultCode();
                errorMessage_ = responseMsg_.getResultMessage();
                setSuccess(false);
            }
        }
        else {
            // Any other body type, including null, records EMPTY_RESPONSE without changing the
            // success flag.
            errorCode_ = "EMPTY_RESPONSE";
        }
    }

    /**
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse#getDocument()
     *
     * @return The main printed form document
     */
    @Override
    public TaxFreeRawDocument getDocument() {
        // The document is built from the body even when the void failed. Null is returned only
        // when there is no body.
        if (this.responseMsg_ != null) {
            return createDocument(this.responseMsg_.getMimeType(),
                this.responseMsg_.getEncoding(),
                this.responseMsg_.getContent());
        }

        return null;
    }

    /**
     * Returns the gross amount indicated by this form.
     *
     * @return the gross amount
     */
    @Override
    public BigDecimal getGrossAmount() {
        // This getter and the ones below return null when no void response body was received.
        if (responseMsg_ != null) {
            return responseMsg_.getTotalGrossAmount();
        }

        return null;
    }

    /**
     * Returns the document number assigned by the provider.
     *
     * @return the document number
     */
    @Override
    public String getProviderInvoiceNumber() {
        if (responseMsg_ != null) {
            return responseMsg_.getDocId();
        }

        return null;
    }

    /**
     * Returns the refund amount indicated by this form.
     *
     * @return the refund amount
     */
    @Override
    public BigDecimal getRefundAmount() {
        if (responseMsg_ != null) {
            return responseMsg_.getTotalRefundAmount();
        }

        return null;
    }
}
