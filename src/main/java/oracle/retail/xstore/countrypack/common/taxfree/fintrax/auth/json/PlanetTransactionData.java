/*
 * Carries the transaction part of a tax-free request: a security hash, a fiscal number, a redirect
 * URL, a payment-completed flag, a BIN code and a nested card token object. Jackson maps each key
 * through the annotated accessors and omits any key whose value is null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"securityHash","fiscalNumber","redirectToUrl","paymentCompleted","binCode","cardToken"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetTransactionData
{
    @JsonProperty("securityHash")
    private String securityHash_;
    @JsonProperty("fiscalNumber")
    private String fiscalNumber_;
    @JsonProperty("redirectToUrl")
    private String redirectToUrl_;
    // Boxed Boolean with no default. Unlike the shopper flags, an unset value is left out of the
    // JSON rather than sent as false.
    @JsonProperty("paymentCompleted")
    private Boolean paymentCompleted_;
    @JsonProperty("binCode")
    private String binCode_;
    // Serialized as a nested object by PlanetCardTokenData's own mapping; when null, the cardToken
    // key is omitted.
    @JsonProperty("cardToken")
    private PlanetCardTokenData cardToken_;

    @JsonProperty("binCode")
    public String getBinCode()
    {
        return binCode_;
    }

    @JsonProperty("cardToken")
    public PlanetCardTokenData getCardToken()
    {
        return cardToken_;
    }

    @JsonProperty("fiscalNumber")
    public String getFiscalNumber()
    {
        return fiscalNumber_;
    }

    // Returns null when the flag was never set. Callers that unbox it to a boolean must check for
    // null first, or they get a NullPointerException.
    @JsonProperty("paymentCompleted")
    public Boolean getPaymentCompleted()
    {
        return paymentCompleted_;
    }

    @JsonProperty("redirectToUrl")
    public String getRedirectToUrl()
    {
        return redirectToUrl_;
    }

    @JsonProperty("securityHash")
    public String getSecurityHash()
    {
        return securityHash_;
    }

    @JsonProperty("binCode")
    public void setBinCode(String argBinCode)
    {
        binCode_ = argBinCode;
    }

    @JsonProperty("cardToken")
    public void setCardToken(PlanetCardTokenData argCardToken)
    {
        cardToken_ = argCardToken;
    }

    @JsonProperty("fiscalNumber")
    public void setFiscalNumber(String argFiscalNumber)
    {
        fiscalNumber_ = argFiscalNumber;
    }

    @JsonProperty("paymentCompleted")
    public void setPaymentCompleted(Boolean argPaymentCompleted)
    {
        paymentCompleted_ = argPaymentCompleted;
    }

    @JsonProperty("redirectToUrl")
    public void setRedirectToUrl(String argRedirectToUrl)
    {
        redirectToUrl_ = argRedirectToUrl;
    }

    @JsonProperty("securityHash")
    public void setSecurityHash(String argSecurityHash)
    {
        securityHash_ = argSecurityHash;
    }
}
