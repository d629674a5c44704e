/*
 * Summarises a payment as a JSON object with a full amount, a cash amount, a list of cash amounts
 * by currency and a list of payment types, bound by Jackson through the annotated accessors. Null
 * members, including both lists, which start null, are omitted on output; unknown keys are kept in
 * a map and written back.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"full_amount","cash_amount","cash_amounts_by_currency","payment_types"})
public class Payment {
    // Amounts are boxed Double so an unset amount is omitted instead of being written as 0.0; no
    // code in this class relates it to the other amounts.
    @JsonProperty("full_amount")
    private Double fullAmount;
    @JsonProperty("cash_amount")
    private Double cashAmount;
    // Starts null, so the key is left out until a list is set; an empty list is written as [].
    @JsonProperty("cash_amounts_by_currency")
    private List<CashAmountsByCurrency> cashAmountsByCurrency = null;
    @JsonProperty("payment_types")
    private List<PaymentType> paymentTypes = null;

    // Undeclared keys from the input; written back after the declared ones.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("cash_amount")
    public Double getCashAmount() {
        return cashAmount;
    }

    @JsonProperty("cash_amounts_by_currency")
    public List<CashAmountsByCurrency> getCashAmountsByCurrency() {
        return cashAmountsByCurrency;
    }

    @JsonProperty("full_amount")
    public Double getFullAmount() {
        return fullAmount;
    }

    @JsonProperty("payment_types")
    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("cash_amount")
    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
    }

    @JsonProperty("cash_amounts_by_currency")
    public void setCashAmountsByCurrency(List<CashAmountsByCurrency> cashAmountsByCurrency) {
        this.cashAmountsByCurrency = cashAmountsByCurrency;
    }

    @JsonProperty("full_amount")
    public void setFullAmount(Double fullAmount) {
        this.fullAmount = fullAmount;
    }

    // Keeps the caller's list by reference, so entries added to it later are part of the output.
    @JsonProperty("payment_types")
    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

}
