/*
 * Binds a connection event to JSON with Jackson. The @JsonProperty annotations sit on the fields
 * only and bind the keys ConnectionID, Sender and GroupID. Any other key lands in
 * additionalProperties_ and is written back out, and null fields are omitted on output.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GlobalBlueConnectEvtData {

    @JsonProperty("ConnectionID")
    private String connectionId_;
    @JsonProperty("Sender")
    private String sender_;
    @JsonProperty("GroupID")
    private String groupId_;

    /**
     * Never null. setAdditionalProperty fills it with each unmatched key, and a repeated key keeps
     * its last value.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    public String getConnectionId() {
        return connectionId_;
    }

    public String getGroupId() {
        return groupId_;
    }

    public String getSender() {
        return sender_;
    }

    /**
     * getAdditionalProperties returns this same map, so entries added here are written as
     * top-level keys.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }

    public void setConnectionId(String argConnectionId) {
        connectionId_ = argConnectionId;
    }

    public void setGroupId(String argGroupId) {
        groupId_ = argGroupId;
    }

    public void setSender(String argSender) {
        sender_ = argSender;
    }
}
