/*
 * Binds one message to JSON with Jackson, using the keys Sender, Type and Data, and fulfils
 * ITaxFreeSignalrMessage through the signalrArguments_ accessors. Data is bound as a String, so
 * any structure it carries must be parsed in a separate step. Keys that are not listed are kept in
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
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.signalr.ITaxFreeSignalrMessage;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Sender",
        "Type",
        "Data"
})
public class GlobalBlueWebSocketMessage implements ITaxFreeSignalrMessage {

    @JsonProperty("Sender")
    private String sender_;
    @JsonProperty("Type")
    private String type_;
    // A JSON object under Data does not fit this String field, so the payload must arrive as a
    // JSON string.
    @JsonProperty("Data")
    private String data_;

    @JsonIgnore
    private Map<String, Object> additionalProperties_ = new HashMap<>();
    // This field and both of its accessors are @JsonIgnore, so the arguments are never read from
    // or written to the JSON. They are set only through setSignalrArguments and stay null until
    // then.
    @JsonIgnore
    private List<String> signalrArguments_;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties_;
    }

    @JsonProperty("Data")
    public String getData() {
        return data_;
    }

    @JsonProperty("Sender")
    public String getSender() {
        return sender_;
    }

    @Override
    @JsonIgnore
    public List<String> getSignalrArguments() {
        return signalrArguments_;
    }

    @JsonProperty("Type")
    public String getType() {
        return type_;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        additionalProperties_.put(argName, argValue);
    }

    @JsonProperty("Data")
    public void setData(String argData) {
        data_ = argData;
    }

    @JsonProperty("Sender")
    public void setSender(String argSender) {
        sender_ = argSender;
    }

    @Override
    @JsonIgnore
    public void setSignalrArguments(List<String> argAdditionalArguments) {
        signalrArguments_ = argAdditionalArguments;
    }

    @JsonProperty("Type")
    public void setType(String argType) {
        type_ = argType;
    }
}
