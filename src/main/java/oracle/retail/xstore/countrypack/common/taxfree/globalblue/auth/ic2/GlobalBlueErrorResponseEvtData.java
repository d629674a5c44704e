/*
 * Binds an error response event to JSON with Jackson, using the keys originator, action, success
 * and actionResponse, written in that order. The error details nest as a GlobalBlueErrorData
 * object. Null properties are left out on output, and keys that are not listed are kept in
 * additionalProperties_ and written back out.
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

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueErrorData;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "originator",
        "action",
        "success",
        "actionResponse"
})
public class GlobalBlueErrorResponseEvtData {

    @JsonProperty("originator")
    private String originator_;
    @JsonProperty("action")
    private String action_;
    // This is a boxed Boolean, so a response without success leaves it null rather than false.
    @JsonProperty("success")
    private Boolean success_;
    @JsonProperty("actionResponse")
    private GlobalBlueErrorData actionResponse_;

    // The same live map that getAdditionalProperties returns. Each unmatched key read from JSON is
    // stored here, and a later duplicate replaces an earlier one.
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    @JsonProperty("action")
    public String getAction() {
        return action_;
    }

    @JsonProperty("actionResponse")
    public GlobalBlueErrorData getActionResponse() {
        return actionResponse_;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    @JsonProperty("originator")
    public String getOriginator() {
        return originator_;
    }

    // Returns null when success was absent, so callers must check for null before unboxing. The
    // FallBack getter in the confirmed-issue data, by contrast, maps null to false.
    @JsonProperty("success")
    public Boolean getSuccess() {
        return success_;
    }

    @JsonProperty("action")
    public void setAction(String argAction) {
        action_ = argAction;
    }

    @JsonProperty("actionResponse")
    public void setActionResponse(GlobalBlueErrorData argActionResponse) {
        actionResponse_ = argActionResponse;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }

    @JsonProperty("originator")
    public void setOriginator(String argOriginator) {
        originator_ = argOriginator;
    }

    @JsonProperty("success")
    public void setSuccess(Boolean argSuccess) {
        success_ = argSuccess;
    }
}
