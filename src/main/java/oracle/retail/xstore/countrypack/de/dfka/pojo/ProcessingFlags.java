/*
 * Wraps one optional flag, UmsatzsteuerNichtErmittelbar, as a JSON object that Jackson reads and
 * writes, keeping any other keys in a map.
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
@JsonPropertyOrder({"UmsatzsteuerNichtErmittelbar"})
public class ProcessingFlags {

    // The JSON key keeps the exact capitalisation given in the annotation. As a Boolean it has
    // three states: true, false, or null, which NON_NULL leaves out, so with no other keys the
    // object is written as {}.
    @JsonProperty("UmsatzsteuerNichtErmittelbar")
    private Boolean umsatzsteuerNichtErmittelbar;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("UmsatzsteuerNichtErmittelbar")
    public Boolean getUmsatzsteuerNichtErmittelbar() {
        return umsatzsteuerNichtErmittelbar;
    }

    // Unknown keys, such as other flags, are kept here and written back; a repeated key keeps its
    // last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("UmsatzsteuerNichtErmittelbar")
    public void setUmsatzsteuerNichtErmittelbar(Boolean umsatzsteuerNichtErmittelbar) {
        this.umsatzsteuerNichtErmittelbar = umsatzsteuerNichtErmittelbar;
    }

}
