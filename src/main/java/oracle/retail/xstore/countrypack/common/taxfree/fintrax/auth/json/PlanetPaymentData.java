/*
 * Holds one payment entry of a receipt as a JSON object with the keys paymentMethod and amount,
 * written in that order. Jackson reads and writes it through the annotated getters and setters,
 * and leaves out any field that is null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

@JsonPropertyOrder({"paymentMethod","amount"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanetPaymentData
{
    // BigDecimal keeps the amount exact as a decimal, with no binary floating-point rounding.
    @JsonProperty("amount")
    private BigDecimal amount_;
    @JsonProperty("paymentMethod")
    private String paymentMethod_;

    @JsonProperty("amount")
    public BigDecimal getAmount()
    {
        return amount_;
    }

    @JsonProperty("paymentMethod")
    public String getPaymentMethod()
    {
        return paymentMethod_;
    }

    @JsonProperty("amount")
    public void setAmount(BigDecimal argAmount)
    {
        amount_ = argAmount;
    }

    @JsonProperty("paymentMethod")
    public void setPaymentMethod(String argPaymentMethod)
    {
        paymentMethod_ = argPaymentMethod;
    }
}
