/*
 * Binds a cancellation's Code and Message to JSON as strings, written in that order and omitted
 * when null. Unlike the other data classes here, it has no any setter, so how unknown keys are
 * treated depends on the settings of the ObjectMapper.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@SuppressWarnings("unused")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Code",
        "Message"
})
public class GlobalBlueOperationCancelledData {

    @JsonProperty("Code")
    private String code_;
    @JsonProperty("Message")
    private String message_;

    @JsonProperty("Code")
    public String getCode() {
        return code_;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message_;
    }

    @JsonProperty("Code")
    public void setCode(String argCode) {
        code_ = argCode;
    }

    @JsonProperty("Message")
    public void setMessage(String argMessage) {
        message_ = argMessage;
    }
}
