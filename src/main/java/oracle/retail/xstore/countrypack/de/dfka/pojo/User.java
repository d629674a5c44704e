/*
 * Maps an operator JSON object onto its two named properties, written as user_id then name. Any
 * other property Jackson meets while reading is kept in a map and written back out as a top-level
 * property, so reading then writing an object keeps properties this class does not name.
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

/**
 * Jackson binding for the user (operator) who recorded a transaction. Null fields are left out of
 * the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "user_id",
    "name"
})
public class User {

    @JsonProperty("user_id")
    private String id;
    @JsonProperty("name")
    private String name;
    // Filled by setAdditionalProperty for each JSON key other than user_id and name; a repeated
    // key overwrites the earlier value. JsonIgnore keeps the map itself from being read or written
    // as a property called additionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("user_id")
    public String getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    @JsonProperty("user_id")
    public void setId(String argId) {
        this.id = argId;
    }

    @JsonProperty("name")
    public void setName(String argName) {
        this.name = argName;
    }

}
