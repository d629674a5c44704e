/*
 * Binds an issue-success event to JSON with Jackson. Ten keys are each bound to a field and to a
 * getter and setter with the same @JsonProperty name. They are written in the listed order and
 * omitted when null. The traveller nests as a GlobalBlueResponseTravellerData object, and the two
 * totals are BigDecimal. Keys that are not listed are kept in additionalProperties_ and written
 * back out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueResponseTravellerData;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "NumericDocIdentifier",
        "TransactionID",
        "MimeType",
        "Encoding",
        "Content",
        "Traveller",
        "TotalGrossAmount",
        "TotalRefundAmount",
        "ShopInvoiceNumber",
        "ServiceType"
})
public class GlobalBlueIssueSuccessEvtData {

    // Held as a String, so a quoted value keeps any leading zeros it has.
    @JsonProperty("NumericDocIdentifier")
    private String docIdentifier_;
    @JsonProperty("TransactionID")
    private String transactionID_;
    // MimeType, Encoding and Content are plain strings. This class keeps Content exactly as
    // received and does no decoding of it according to Encoding.
    @JsonProperty("MimeType")
    private String mimeType_;
    @JsonProperty("Encoding")
    private String encoding_;
    @JsonProperty("Content")
    private String content_;
    @JsonProperty("Traveller")
    private GlobalBlueResponseTravellerData traveller_;
    // BigDecimal keeps the decimal digits of the amount as written, with no binary rounding. For
    // example, 12.30 is read with scale 2 and stays 12.30.
    @JsonProperty("TotalGrossAmount")
    private BigDecimal totalGrossAmount_;
    @JsonProperty("TotalRefundAmount")
    private BigDecimal totalRefundAmount_;
    // The JSON key ShopInvoiceNumber binds here, though the accessors are named getInvoiceNumber
    // and setInvoiceNumber.
    @JsonProperty("ShopInvoiceNumber")
    private String invoiceNumber_;
    @JsonProperty("ServiceType")
    private String serviceType_;

    // Never null. Each unmatched key that Jackson reads is put here, and getAdditionalProperties
    // hands back this same map, so a caller's edits change what is written.
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    @JsonProperty("Content")
    public String getContent() {
        return content_;
    }

    @JsonProperty("NumericDocIdentifier")
    public String getDocIdentifier() {
        return docIdentifier_;
    }

    @JsonProperty("Encoding")
    public String getEncoding() {
        return encoding_;
    }

    @JsonProperty("ShopInvoiceNumber")
    public String getInvoiceNumber() {
        return invoiceNumber_;
    }

    @JsonProperty("MimeType")
    public String getMimeType() {
        return mimeType_;
    }

    @JsonProperty("ServiceType")
    public String getServiceType() {
        return serviceType_;
    }

    @JsonProperty("TotalGrossAmount")
    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount_;
    }

    @JsonProperty("TotalRefundAmount")
    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount_;
    }

    @JsonProperty("TransactionID")
    public String getTransactionID() {
        return transactionID_;
    }

    @JsonProperty("Traveller")
    public GlobalBlueResponseTravellerData getTraveller() {
        return traveller_;
    }

    // A key read twice keeps its last value, since HashMap.put replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }

    @JsonProperty("Content")
    public void setContent(String argContent) {
        content_ = argContent;
    }

    @JsonProperty("NumericDocIdentifier")
    public void setDocIdentifier(String argDocIdentifier) {
        docIdentifier_ = argDocIdentifier;
    }

    @JsonProperty("Encoding")
    public void setEncoding(String argEncoding) {
        encoding_ = argEncoding;
    }

    @JsonProperty("ShopInvoiceNumber")
    public void setInvoiceNumber(String argInvoiceNumber) {
        invoiceNumber_ = argInvoiceNumber;
    }

    @JsonProperty("MimeType")
    public void setMimeType(String argMimeType) {
        mimeType_ = argMimeType;
    }

    @JsonProperty("ServiceType")
    public void setServiceType(String argServiceType) {
        serviceType_ = argServiceType;
    }

    @JsonProperty("TotalGrossAmount")
    public void setTotalGrossAmount(BigDecimal argTotalGrossAmount) {
        totalGrossAmount_ = argTotalGrossAmount;
    }

    @JsonProperty("TotalRefundAmount")
    public void setTotalRefundAmount(BigDecimal argTotalRefundAmount) {
        totalRefundAmount_ = argTotalRefundAmount;
    }

    @JsonProperty("TransactionID")
    public void setTransactionID(String argTransactionID) {
        transactionID_ = argTransactionID;
    }

    @JsonProperty("Traveller")
    public void setTraveller(GlobalBlueResponseTravellerData argTraveller) {
        traveller_ = argTraveller;
    }
}
