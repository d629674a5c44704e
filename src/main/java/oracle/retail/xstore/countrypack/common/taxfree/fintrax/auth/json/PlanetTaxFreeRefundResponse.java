/*
 * Holds a refund result read from JSON: the refund method as text and the refund value as a
 * BigDecimal. Both are plain pass-through fields with no defaults, so either one is null when its
 * key is absent. Nulls are not written back out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

@JsonPropertyOrder({"refundMethod","value"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetTaxFreeRefundResponse
{
    @JsonProperty("refundMethod")
    private String refundMethod_;
    @JsonProperty("value")
    private BigDecimal value_;

    @JsonProperty("refundMethod")
    public String getRefundMethod()
    {
        return refundMethod_;
    }

    @JsonProperty("value")
    public BigDecimal getValue()
    {
        return value_;
    }

    @JsonProperty("refundMethod")
    public void setRefundMethod(String argRefundMethod)
    {
        refundMethod_ = argRefundMethod;
    }

    @JsonProperty("value")
    public void setValue(BigDecimal argValue)
    {
        value_ =argValue;
    }
}
