/*
 * Binds a confirmed-issue event to JSON with Jackson. Each private field, its getter and its
 * setter carry the same @JsonProperty key, so Jackson treats the three as one property. Null
 * properties are left out on output, and keys are written in the listed order. Any key that is not
 * listed is kept in additionalProperties_ and written back out, so reading and then writing keeps
 * unknown keys. The fee nests as a GlobalBlueReturnedFeeData object.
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

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueReturnedFeeData;

/**
 * NON_NULL drops a property only when the value its getter returns is null, so FallBack is never
 * dropped (see getFallBack).
 */
@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "EncIssueModel",
        "ServiceType",
        "RefundTarget",
        "TotalDebitAmount",
        "TotalGrossAmount",
        "TotalNetAmount",
        "TotalVatAmount",
        "TotalRefundAmount",
        "TravellerFee",
        "FallBack"
})
public class GlobalBlueConfirmedIssueEvtData {

    // The JSON key EncIssueModel binds to this field, and getIssueModel and setIssueModel carry
    // the same key.
    @JsonProperty("EncIssueModel")
    private String issueModel_;
    @JsonProperty("ServiceType")
    private String serviceType_;
    @JsonProperty("RefundTarget")
    private String refundTarget_;
    @JsonProperty("TotalDebitAmount")
    private BigDecimal totalDebitAmount_;
    @JsonProperty("TotalGrossAmount")
    private BigDecimal totalGrossAmount_;
    @JsonProperty("TotalNetAmount")
    private BigDecimal totalNetAmount_;
    @JsonProperty("TotalVatAmount")
    private BigDecimal totalVatAmount_;
    @JsonProperty("TotalRefundAmount")
    private BigDecimal totalRefundAmount_;
    @JsonProperty("TravellerFee")
    private GlobalBlueReturnedFeeData fee_;
    @JsonProperty("FallBack")
    private Boolean fallBack_;

    // This map starts empty and is never null. @JsonIgnore keeps it from being read or written as
    // an ordinary property named additionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    // Returns the live map rather than a copy, so entries a caller adds are written as top-level
    // keys on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    // Turns a missing or null FallBack into false, so callers can unbox the result without a null
    // check. Because Jackson writes through this getter, a null field is written as FallBack false
    // rather than omitted.
    @JsonProperty("FallBack")
    public Boolean getFallBack() {
        if (fallBack_ == null) return false;
        return fallBack_;
    }

    @JsonProperty("TravellerFee")
    public GlobalBlueReturnedFeeData getFee() {
        return fee_;
    }

    @JsonProperty("EncIssueModel")
    public String getIssueModel() {
        return issueModel_;
    }

    @JsonProperty("RefundTarget")
    public String getRefundTarget() {
        return refundTarget_;
    }

    @JsonProperty("ServiceType")
    public String getServiceType() {
        return serviceType_;
    }

    @JsonProperty("TotalDebitAmount")
    public BigDecimal getTotalDebitAmount() {
        return totalDebitAmount_;
    }

    @JsonProperty("TotalGrossAmount")
    public BigDecimal getTotalGrossAmount() {
        return totalGrossAmount_;
    }

    @JsonProperty("TotalNetAmount")
    public BigDecimal getTotalNetAmount() {
        return totalNetAmount_;
    }

    @JsonProperty("TotalRefundAmount")
    public BigDecimal getTotalRefundAmount() {
        return totalRefundAmount_;
    }

    @JsonProperty("TotalVatAmount")
    public BigDecimal getTotalVatAmount() {
        return totalVatAmount_;
    }

    // Jackson calls this once for each unmatched key while reading. If a key is repeated,
    // HashMap.put replaces the earlier value, so the last one wins.
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }

    // Accepts null, which getFallBack then reports as false.
    @JsonProperty("FallBack")
    public void setFallBack(Boolean argFallBack) {
        fallBack_ = argFallBack;
    }

    @JsonProperty("TravellerFee")
    public void setFee(GlobalBlueReturnedFeeData argFee) {
        fee_ = argFee;
    }

    @JsonProperty("EncIssueModel")
    public void setIssueModel(String argIssueModel) {
        issueModel_ = argIssueModel;
    }

    @JsonProperty("RefundTarget")
    public void setRefundTarget(String argRefundTarget) {
        refundTarget_ = argRefundTarget;
    }

    @JsonProperty("ServiceType")
    public void setServiceType(String argServiceType) {
        serviceType_ = argServiceType;
    }

    @JsonProperty("TotalDebitAmount")
    public void setTotalDebitAmount(BigDecimal argTotalDebitAmount) {
        totalDebitAmount_ = argTotalDebitAmount;
    }

    @JsonProperty("TotalGrossAmount")
    public void setTotalGrossAmount(BigDecimal argTotalGrossAmount) {
        totalGrossAmount_ = argTotalGrossAmount;
    }

    @JsonProperty("TotalNetAmount")
    public void setTotalNetAmount(BigDecimal argTotalNetAmount) {
        totalNetAmount_ = argTotalNetAmount;
    }

    @JsonProperty("TotalRefundAmount")
    public void setTotalRefundAmount(BigDecimal argTotalRefundAmount) {
        totalRefundAmount_ = argTotalRefundAmount;
    }

    @JsonProperty("TotalVatAmount")
    public void setTotalVatAmount(BigDecimal argTotalVatAmount) {
        totalVatAmount_ = argTotalVatAmount;
    }
}
