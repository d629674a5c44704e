/*
 * Describes one means of payment as a JSON object with a name, a type, an amount, a currency code
 * and a foreign amount, bound by Jackson through the annotated accessors. Null members are skipped
 * on output, and unknown keys are stored and written back.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * custom_fields is listed in the order but not declared; if the input has it, the value goes into
 * additionalProperties and is written after the declared keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"name","type","amount","currency_code","foreign_amount","custom_fields"})
public class PaymentType {
    @JsonProperty("name")
    private String name;
    @JsonProperty("type")
    private String type;
    // amount and foreignAmount are separate fields; the class neither converts between them nor
    // uses currencyCode to relate them.
    @JsonProperty("amount")
    private Double amount;
    @JsonProperty("currency_code")
    private String currencyCode;
    @JsonProperty("foreign_amount")
    private Double foreignAmount;

    // HashMap of undeclared keys; these keys are written in the map's order, not the input order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("amount")
    public Double getAmount() {
        return amount;
    }

    @JsonProperty("currency_code")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("foreign_amount")
    public Double getForeignAmount() {
        return foreignAmount;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    // A repeated key overwrites the earlier value, so the last one read is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        this.additionalProperties.put(argName, argValue);
    }

    @JsonProperty("amount")
    public void setAmount(Double argAmount) {
        this.amount = argAmount;
    }

    @JsonProperty("currency_code")
    public void setCurrencyCode(String argCurrencyCode) {
        this.currencyCode = argCurrencyCode;
    }

    @JsonProperty("foreign_amount")
    public void setForeignAmount(Double argForeignAmount) {
        this.foreignAmount = argForeignAmount;
    }

    @JsonProperty("name")
    public void setName(String argName) {
        this.name = argName;
    }

    @JsonProperty("type")
    public void setType(String argType) {
        this.type = argType;
    }

}
