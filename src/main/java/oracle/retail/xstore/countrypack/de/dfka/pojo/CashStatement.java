/*
 * Groups a cash statement into a list of business cases and a payment block, written as
 * business_cases then payment. Null members are omitted, and keys it does not map are stored in a
 * side map and emitted again.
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
@JsonPropertyOrder({
    "business_cases",
    "payment"
})
public class CashStatement {

    // Null until set, so business_cases is absent from the output; an empty list still appears as
    // [].
    @JsonProperty("business_cases")
    private List<BusinessCase> businessCases = null;
    @JsonProperty("payment")
    private Payment payment;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("business_cases")
    public List<BusinessCase> getBusinessCases() {
        return businessCases;
    }

    @JsonProperty("payment")
    public Payment getPayment() {
        return payment;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    // Keeps the passed list itself, so adding cases to it afterwards changes what gets serialized.
    @JsonProperty("business_cases")
    public void setBusinessCases(List<BusinessCase> businessCases) {
        this.businessCases = businessCases;
    }

    @JsonProperty("payment")
    public void setPayment(Payment payment) {
        this.payment = payment;
    }

}
