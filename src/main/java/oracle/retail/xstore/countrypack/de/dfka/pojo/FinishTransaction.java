/*
 * Holds the JSON fields of a finished transaction: process type, process data, signature counter,
 * log time and signature, which Jackson writes in that order. The class itself does no parsing,
 * formatting or checking of the counter, the log time or the signature. Null fields are omitted.
 * Keys not named here are kept in a side map and written after the five listed ones.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "process_type",
    "process_data",
    "signature_counter",
    "log_time",
    "signature"
})
public class FinishTransaction {

    @JsonProperty("process_type")
    private String processType;
    @JsonProperty("process_data")
    private String processData;
    // The counter is a boxed Integer, so a missing counter stays null and drops out of the output
    // rather than appearing as 0.
    @JsonProperty("signature_counter")
    private Integer signatureCounter;
    // The log time is kept as a string, so whatever time text comes in is written back exactly as
    // received.
    @JsonProperty("log_time")
    private String logTime;
    @JsonProperty("signature")
    private String signature;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map; entries a caller adds here become top-level keys in the output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("log_time")
    public String getLogTime() {
        return logTime;
    }

    @JsonProperty("process_data")
    public String getProcessData() {
        return processData;
    }

    @JsonProperty("process_type")
    public String getProcessType() {
        return processType;
    }

    @JsonProperty("signature")
    public String getSignature() {
        return signature;
    }

    @JsonProperty("signature_counter")
    public Integer getSignatureCounter() {
        return signatureCounter;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("log_time")
    public void setLogTime(String argLogTime) {
        this.logTime = argLogTime;
    }

    @JsonProperty("process_data")
    public void setProcessData(String argProcessData) {
        this.processData = argProcessData;
    }

    @JsonProperty("process_type")
    public void setProcessType(String argProcessType) {
        this.processType = argProcessType;
    }

    @JsonProperty("signature")
    public void setSignature(String argSignature) {
        this.signature = argSignature;
    }

    @JsonProperty("signature_counter")
    public void setSignatureCounter(Integer argSignatureCounter) {
        this.signatureCounter = argSignatureCounter;
    }

}
