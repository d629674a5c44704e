/*
 * Carries a traveller's payment choice as JSON: a cash-in-store flag, a payment method id, and
 * nested card details mapped by GlobalBlueTravellerCardData. Null members are omitted, and the
 * rest appear in the listed order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"CashInStore", "PaymentMethodID", "CreditCard"})
public class GlobalBlueTravellerPaymentData
{

    // A boxed Boolean has three states: true, false, and null when the key is absent. Null is
    // dropped on output rather than written as false.
    @JsonProperty("CashInStore")
    private Boolean cashInStore_;

    @JsonProperty("PaymentMethodID")
    private String paymentMethodID_;

    @JsonProperty("CreditCard")
    private GlobalBlueTravellerCardData creditCard_;

    @JsonProperty("CashInStore")
    public Boolean getCashInStore()
    {
        return cashInStore_;
    }

    @JsonProperty("CreditCard")
    public GlobalBlueTravellerCardData getCreditCard()
    {
        return creditCard_;
    }

    @JsonProperty("PaymentMethodID")
    public String getPaymentMethodID()
    {
        return paymentMethodID_;
    }

    @JsonProperty("CashInStore")
    public void setCashInStore(Boolean argCashInStore)
    {
        cashInStore_ = argCashInStore;
    }

    @JsonProperty("CreditCard")
    public void setCreditCard(GlobalBlueTravellerCardData argCreditCard)
    {
        creditCard_ = argCreditCard;
    }

    @JsonProperty("PaymentMethodID")
    public void setPaymentMethodID(String argPaymentMethodID)
    {
        paymentMethodID_ = argPaymentMethodID;
    }
}
