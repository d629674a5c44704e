/*
 * JSON bean for one SignalR frame, used by AbstractTaxFreeSignalRConnector in both directions.
 * Requests fill type 1, target "sendEvent", a counted invocationId and the arguments. Responses
 * are read back into it, and their type decides how they are handled: no type completes the
 * handshake, and any type other than 1 is ignored.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.signalr;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null fields are left out of the JSON, so a frame with no target or invocationId carries no such
 * keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "type",
    "target",
    "invocationId",
    "arguments"
})
public class TaxFreeSignalrEnvelope {

    // An Integer rather than an int, so a frame without "type" reads as null and not 0; the
    // connector relies on that to spot the handshake reply.
    @JsonProperty("type")
    private Integer type_;
    @JsonProperty("target")
    private String target_;
    @JsonProperty("invocationId")
    private String invocationId_;
    // The connector takes the first element as the payload and passes any further elements on as
    // extra SignalR arguments.
    @JsonProperty("arguments")
    private List<String> arguments_ = null;
    // Holds JSON keys this class does not map, filled by setAdditionalProperty on read; the
    // any-getter writes them back as top-level keys on output.
    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    @JsonProperty("arguments")
    public List<String> getArguments() {
        return arguments_;
    }

    @JsonProperty("invocationId")
    public String getInvocationId() {
        return invocationId_;
    }

    @JsonProperty("target")
    public String getTarget() {
        return target_;
    }

    @JsonProperty("type")
    public Integer getType() {
        return type_;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties_.put(name, value);
    }

    @JsonProperty("arguments")
    public void setArguments(List<String> argArguments) {
        arguments_ = argArguments;
    }

    @JsonProperty("invocationId")
    public void setInvocationId(String argInvocationId) {
    	invocationId_ = argInvocationId;
    }

    @JsonProperty("target")
    public void setTarget(String argTarget) {
        target_ = argTarget;
    }

    @JsonProperty("type")
    public void setType(Integer argType) {
        type_ = argType;
    }

}
