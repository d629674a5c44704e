/*
 * Carries a traveller's card details as a JSON object: a masked number, a number, a card company,
 * and an expiry month and year. Jackson fills and writes the fields through the annotated
 * accessors. It omits any null field and writes the rest in the order declared below.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Output order puts "CreditCardNumberMasked" ahead of "CreditCardNumber", following this list
 * rather than the field names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CreditCardNumberMasked", "CreditCardNumber", "CreditCardCompany", "ExpirationMonth",
        "ExpirationYear"})
public class GlobalBlueTravellerCardData
{

    @JsonProperty("CreditCardNumberMasked")
    private String maskedValue_;

    @JsonProperty("CreditCardNumber")
    private String CreditCardNumber_;

    // The key "CreditCardCompany" is bound to this field and to getComany and setComany. Renaming
    // the Java members does not change the key used in JSON.
    @JsonProperty("CreditCardCompany")
    private String comany_;

    // These are boxed Integer values, so an absent month or year stays null. A null value is
    // omitted on output instead of being written as 0.
    @JsonProperty("ExpirationMonth")
    private Integer expiryMonth_;

    @JsonProperty("ExpirationYear")
    private Integer expiryYear_;

    @JsonProperty("CreditCardCompany")
    public String getComany()
    {
        return comany_;
    }

    @JsonProperty("CreditCardNumber")
    public String getCreditCardNumber()
    {
        return CreditCardNumber_;
    }

    @JsonProperty("ExpirationMonth")
    public Integer getExpiryMonth()
    {
        return expiryMonth_;
    }

    @JsonProperty("ExpirationYear")
    public Integer getExpiryYear()
    {
        return expiryYear_;
    }

    @JsonProperty("CreditCardNumberMasked")
    public String getMaskedValue()
    {
        return maskedValue_;
    }

    @JsonProperty("CreditCardCompany")
    public void setComany(String argComany)
    {
        comany_ = argComany;
    }

    @JsonProperty("CreditCardNumber")
    public void setCreditCardNumber(String argCreditCardNumber)
    {
        CreditCardNumber_ = argCreditCardNumber;
    }

    @JsonProperty("ExpirationMonth")
    public void setExpiryMonth(Integer argExpiryMonth)
    {
        expiryMonth_ = argExpiryMonth;
    }

    @JsonProperty("ExpirationYear")
    public void setExpiryYear(Integer argExpiryYear)
    {
        expiryYear_ = argExpiryYear;
    }

    @JsonProperty("CreditCardNumberMasked")
    public void setMaskedValue(String argMaskedValue)
    {
        maskedValue_ = argMaskedValue;
    }

}
