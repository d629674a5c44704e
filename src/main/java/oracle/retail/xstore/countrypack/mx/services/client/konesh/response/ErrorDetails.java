/*
 * Receives one entry of the error list when a JSON reply is bound to objects. Jackson fills the
 * four string fields by the keys named in their JsonProperty annotations. Because of
 * ignoreUnknown, any other keys are skipped instead of failing the parse.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error detail DTO for errors returned from konesh
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorDetails {

    @JsonProperty("message")
    private String message;
    @JsonProperty("field")
    private String field;
    @JsonProperty("code")
    private String code;
    /**
     * A key absent from the JSON leaves its field null, since no defaults are assigned here.
     */
    @JsonProperty("additionalInfo")
    private String additionalInfo;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getCode() {
        return code;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public void setAdditionalInfo(String argAdditionalInfo) {
        additionalInfo = argAdditionalInfo;
    }

    public void setCode(String argCode) {
        code = argCode;
    }

    public void setField(String argField) {
        field = argField;
    }

    public void setMessage(String argMessage) {
        message = argMessage;
    }

}
