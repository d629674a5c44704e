/*
 * Binds a JSON reply to a flat set of string fields plus a list of ErrorDetails. Each field is
 * tied to a JSON key by JsonProperty, so keys such as error_id and error_details map onto
 * camel-case fields. Unknown keys are ignored rather than failing the parse. Keys missing from a
 * reply leave their fields null, so callers must null-check what they read. Setters and getters
 * store and return values unchanged.
 */
package oracle.retail.xstore.countrypack.mx.services.client.konesh.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * DTO that holds the konesh response mapping
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KoneshResponseHolder {

    @JsonProperty("type")
    private String type;
    @JsonProperty("transactionId")
    private String transactionId;
    @JsonProperty("result")
    private String result;
    @JsonProperty("uuid")
    private String uuid;
    @JsonProperty("content")
    private String content;
    @JsonProperty("node")
    private String node;
    /**
     * Kept as the raw string from the reply; no date parsing happens here.
     */
    @JsonProperty("transactionDate")
    private String transactionDate;
    @JsonProperty("stage")
    private String stage;
    @JsonProperty("message")
    private String message;
    /**
     * The JSON key uses an underscore while the field is camel case, so without this annotation
     * the key would not match the default name errorId.
     */
    @JsonProperty("error_id")
    private String errorId;
    @JsonProperty("operation")
    private String operation;
    /**
     * Each element is bound as an ErrorDetails. If the key is absent or the JSON value is null,
     * the list stays null rather than empty.
     */
    @JsonProperty("error_details")
    private List<ErrorDetails> errorDetails;

    public String getContent() {
        return content;
    }

    public List<ErrorDetails> getErrorDetails() {
        return errorDetails;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getMessage() {
        return message;
    }

    public String getNode() {
        return node;
    }

    public String getOperation() {
        return operation;
    }

    public String getResult() {
        return result;
    }

    public String getStage() {
        return stage;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setContent(String argContent) {
        content = argContent;
    }

    public void setErrorDetails(List<ErrorDetails> argErrorDetails) {
        errorDetails = argErrorDetails;
    }

    public void setErrorId(String argErrorId) {
        errorId = argErrorId;
    }

    public void setMessage(String argMessage) {
        message = argMessage;
    }

    public void setNode(String argNode) {
        node = argNode;
    }

    public void setOperation(String argOperation) {
        operation = argOperation;
    }

    public void setResult(String argResult) {
        result = argResult;
    }

    public void setStage(String argStage) {
        stage = argStage;
    }

    public void setTransactionDate(String argTransactionDate) {
        transactionDate = argTransactionDate;
    }

    public void setTransactionId(String argTransactionId) {
        transactionId = argTransactionId;
    }

    public void setType(String argType) {
        type = argType;
    }

    public void setUuid(String argUuid) {
        uuid = argUuid;
    }

}
