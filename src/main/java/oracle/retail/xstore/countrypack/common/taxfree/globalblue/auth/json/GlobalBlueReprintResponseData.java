/*
 * Receives the reply to a reprint request: a content string with its MIME type and encoding, a
 * document identifier, gross and refund totals, and any further keys. An any-setter collects those
 * extra keys into a map, which is written back as top-level keys, so reserializing an instance
 * keeps fields this class does not declare.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"Content",
"MimeType",
"Encoding",
"NumericDocIdentifier",
"TotalGrossAmount",
"TotalRefundAmount"
})
public class GlobalBlueReprintResponseData {

// Content is kept as the raw string from the reply. The Encoding value is stored separately and is
// not applied here, so turning Content into bytes is left to the caller.
@JsonProperty("Content")
private String content_;
@JsonProperty("MimeType")
private String mimeType_;
@JsonProperty("Encoding")
private String encoding_;
// Although the key is NumericDocIdentifier, the value is held as a String and passed through as
// text.
@JsonProperty("NumericDocIdentifier")
private String docID_;
@JsonProperty("TotalGrossAmount")
private BigDecimal grossAmount_;
@JsonProperty("TotalRefundAmount")
private BigDecimal refundAmount_;
// Starts empty so the any-setter can add to it at once. Duplicate unknown keys keep the last value
// read, and the getter hands out this same map.
@JsonIgnore
private Map<String, Object> additionalProperties_ = new HashMap<>();

@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties_;
}

@JsonProperty("Content")
public String getContent() {
    return content_;
}

@JsonProperty("NumericDocIdentifier")
public String getDocID() {
    return docID_;
}

@JsonProperty("Encoding")
public String getEncoding() {
    return encoding_;
}

@JsonProperty("TotalGrossAmount")
public BigDecimal getGrossAmount() {
    return grossAmount_;
}

@JsonProperty("MimeType")
public String getMimeType() {
    return mimeType_;
}

@JsonProperty("TotalRefundAmount")
public BigDecimal getRefundAmount() {
    return refundAmount_;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties_.put(name, value);
}

@JsonProperty("Content")
public void setContent(String content) {
    this.content_ = content;
}

@JsonProperty("NumericDocIdentifier")
public void setDocID(String docID) {
    this.docID_ = docID;
}

@JsonProperty("Encoding")
public void setEncoding(String encoding) {
    this.encoding_ = encoding;
}

@JsonProperty("TotalGrossAmount")
public void setGrossAmount(BigDecimal grossAmount) {
    this.grossAmount_ = grossAmount;
}

@JsonProperty("MimeType")
public void setMimeType(String mimeType) {
    this.mimeType_ = mimeType;
}

@JsonProperty("TotalRefundAmount")
public void setRefundAmount(BigDecimal refundAmount) {
    this.refundAmount_ = refundAmount;
}

}
