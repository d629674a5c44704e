/*
 * Identifies a source register by id and slave_id as a JSON object. Jackson binds both snake_case
 * keys to string fields and drops either one when it is null. Unrecognized keys are stored in the
 * additional-properties map and written back.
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
    "id",
    "slave_id"
})
public class SourceCashRegister {
    @JsonProperty("id")
    private String id;
    // Uses the same String type as slave_id in Slafe, so the JSON value keeps its quoted form in
    // both objects.
    @JsonProperty("slave_id")
    private String slaveId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("slave_id")
    public String getSlaveId() {
        return slaveId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    public void setId(String argId) {
        this.id = argId;
    }

    @JsonProperty("slave_id")
    public void setSlaveId(String argSlaveId) {
        this.slaveId = argSlaveId;
    }

}
