/*
 * Binds an issue error event to JSON with Jackson, using four string keys: ErrorCode, SubCode,
 * ErrorMessage and MessageID. They are written in that order and omitted when null. Keys that are
 * not listed are kept in additionalProperties_ and written back out through the any getter.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ErrorCode",
        "SubCode",
        "ErrorMessage",
        "MessageID"
})
public class GlobalBlueIssueErrorEvtData {

    // Every value in this class is a String, so a JSON number under one of these keys is read as
    // its text.
    @JsonProperty("ErrorCode")
    private String errorCode_;
    @JsonProperty("SubCode")
    private String subCode_;
    @JsonProperty("ErrorMessage")
    private String errorMessage_;
    @JsonProperty("MessageID")
    private String messageID_;

    // Initialized here, so the any setter never meets a null map. getAdditionalProperties returns
    // this same instance, not a copy.
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    @JsonProperty("ErrorCode")
    public String getErrorCode() {
        return errorCode_;
    }

    @JsonProperty("ErrorMessage")
    public String getErrorMessage() {
        return errorMessage_;
    }

    @JsonProperty("MessageID")
    public String getMessageID() {
        return messageID_;
    }

    @JsonProperty("SubCode")
    public String getSubCode() {
        return subCode_;
    }

    // Jackson invokes this for each key other than the four bound ones. Putting the same key twice
    // keeps the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }

    @JsonProperty("ErrorCode")
    public void setErrorCode(String argErrorCode) {
        errorCode_ = argErrorCode;
    }

    @JsonProperty("ErrorMessage")
    public void setErrorMessage(String argErrorMessage) {
        errorMessage_ = argErrorMessage;
    }

    @JsonProperty("MessageID")
    public void setMessageID(String argMessageID) {
        messageID_ = argMessageID;
    }

    @JsonProperty("SubCode")
    public void setSubCode(String argSubCode) {
        subCode_ = argSubCode;
    }
}
