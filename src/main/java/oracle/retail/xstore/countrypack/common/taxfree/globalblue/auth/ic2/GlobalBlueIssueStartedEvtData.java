/*
 * Binds an issue-started event to JSON with Jackson. Its only bound key,
 * AdditionalIssueRequestData, is read as a list of GlobalBlueAdditionalParamData objects, and
 * other keys go to additionalProperties_ and are written back out.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueAdditionalParamData;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AdditionalIssueRequestData"
})
public class GlobalBlueIssueStartedEvtData {

    // Stays null when the key is absent, and NON_NULL then leaves it out on output. An empty JSON
    // array gives an empty list, which is still written.
    @JsonProperty("AdditionalIssueRequestData")
    private List<GlobalBlueAdditionalParamData> additionalData_;

    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    @JsonProperty("AdditionalIssueRequestData")
    public List<GlobalBlueAdditionalParamData> getAdditionalData() {
        return additionalData_;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    // Stores the caller's list reference as given, so later changes to that list show in this
    // object.
    @JsonProperty("AdditionalIssueRequestData")
    public void setAdditionalData(List<GlobalBlueAdditionalParamData> argAdditionalData) {
        additionalData_ = argAdditionalData;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }
}
