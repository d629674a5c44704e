/*
 * Pairs a VAT rate with a nested total amount for the issue payload, binding both to JSON through
 * Jackson and leaving out whichever is null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"vatRate",
"totalAmount"
})
public class GlobalBlueIssueVatData {

// BigDecimal keeps the rate's decimal digits exactly as read, so a value such as 0.1 is not turned
// into a binary approximation as it would be in a double.
@JsonProperty("vatRate")
private BigDecimal vatRate_;
@JsonProperty("totalAmount")
private GlobalBlueIssueAmountData totalAmount_;

@JsonProperty("totalAmount")
public GlobalBlueIssueAmountData getTotalAmount() {
    return totalAmount_;
}

@JsonProperty("vatRate")
public BigDecimal getVatRate() {
    return vatRate_;
}

@JsonProperty("totalAmount")
public void setTotalAmount(GlobalBlueIssueAmountData totalAmount) {
    this.totalAmount_ = totalAmount;
}

@JsonProperty("vatRate")
public void setVatRate(BigDecimal vatRate) {
    this.vatRate_ = vatRate;
}

}
