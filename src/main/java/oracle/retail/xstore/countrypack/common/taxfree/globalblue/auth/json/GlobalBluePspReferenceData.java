/*
 * Holds a reference number and a provider name as a two-key Jackson bean. Null values are dropped
 * on write, and referenceNumber is written before providerName.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"referenceNumber",
"providerName"
})
public class GlobalBluePspReferenceData {

// Both values are kept as strings, so a reference sent as a quoted string of digits keeps any
// leading zeros.
@JsonProperty("referenceNumber")
private String referenceNumber_;
@JsonProperty("providerName")
private String providerName_;

@JsonProperty("providerName")
public String getProviderName() {
    return providerName_;
}

@JsonProperty("referenceNumber")
public String getReferenceNumber() {
    return referenceNumber_;
}

@JsonProperty("providerName")
public void setProviderName(String providerName) {
    this.providerName_ = providerName;
}

@JsonProperty("referenceNumber")
public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber_ = referenceNumber;
}

}
