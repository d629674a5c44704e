/*
 * Breaks a returned fee into gross, net and VAT amounts plus the VAT rate, each a BigDecimal bound
 * to a capitalised JSON key and omitted when null.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"GrossAmount",
"NetAmount",
"VatAmount",
"VatRate"
})
public class GlobalBlueReturnedFeeData {

// The four values are stored as read and never checked against each other, so nothing here ensures
// that net plus VAT equals gross. For example, gross 12.00, net 10.00 and VAT 2.00 are simply kept
// as given.
@JsonProperty("GrossAmount")
private BigDecimal grossAmount_;
@JsonProperty("NetAmount")
private BigDecimal netAmount_;
@JsonProperty("VatAmount")
private BigDecimal vatAmount_;
@JsonProperty("VatRate")
private BigDecimal vatRate_;

@JsonProperty("GrossAmount")
public BigDecimal getGrossAmount() {
    return grossAmount_;
}

@JsonProperty("NetAmount")
public BigDecimal getNetAmount() {
    return netAmount_;
}

@JsonProperty("VatAmount")
public BigDecimal getVatAmount() {
    return vatAmount_;
}

@JsonProperty("VatRate")
public BigDecimal getVatRate() {
    return vatRate_;
}

@JsonProperty("GrossAmount")
public void setGrossAmount(BigDecimal grossAmount) {
    this.grossAmount_ = grossAmount;
}

@JsonProperty("NetAmount")
public void setNetAmount(BigDecimal netAmount) {
    this.netAmount_ = netAmount;
}

@JsonProperty("VatAmount")
public void setVatAmount(BigDecimal vatAmount) {
    this.vatAmount_ = vatAmount;
}

@JsonProperty("VatRate")
public void setVatRate(BigDecimal vatRate) {
    this.vatRate_ = vatRate;
}

}
