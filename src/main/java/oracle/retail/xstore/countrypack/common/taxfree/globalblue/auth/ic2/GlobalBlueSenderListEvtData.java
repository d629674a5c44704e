/*
 * Binds a sender-list event to JSON with Jackson: GroupID as a string and Senders as a list of
 * GlobalBlueSenderData objects. They are written in that order and omitted when null. Other keys
 * are kept in additionalProperties_ and written back out.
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

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueSenderData;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "GroupID",
        "Senders"
})
public class GlobalBlueSenderListEvtData {

    @JsonProperty("GroupID")
    private String groupID_;
    // Explicitly null until set, so a message without Senders yields null rather than an empty
    // list, and callers must check before iterating.
    @JsonProperty("Senders")
    private List<GlobalBlueSenderData> senders_ = null;

    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    @JsonProperty("GroupID")
    public String getGroupID() {
        return groupID_;
    }

    @JsonProperty("Senders")
    public List<GlobalBlueSenderData> getSenders() {
        return senders_;
    }

    // Collects each unbound key, and a repeated key keeps its last value. getAdditionalProperties
    // returns the same map.
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }

    @JsonProperty("GroupID")
    public void setGroupID(String argGroupID) {
        groupID_ = argGroupID;
    }

    // Keeps the given list reference as is, so changes to that list show through getSenders.
    @JsonProperty("Senders")
    public void setSenders(List<GlobalBlueSenderData> argSenders) {
        senders_ = argSenders;
    }
}
