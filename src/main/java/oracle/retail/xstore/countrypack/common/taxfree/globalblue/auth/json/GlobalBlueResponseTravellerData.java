/*
 * Reads the traveller's first and last name from a response. Every other traveller key goes into a
 * map that Jackson writes back as top-level keys, so details not modelled here are not lost on a
 * round trip.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json;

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
"firstName",
"lastName"
})
public class GlobalBlueResponseTravellerData {

@JsonProperty("firstName")
private String firstName_;
@JsonProperty("lastName")
private String lastName_;
// The ignore marker stops the map itself from appearing as a nested property. The getter returns
// this same map, not a copy.
@JsonIgnore
private Map<String, Object> additionalProperties_ = new HashMap<>();

@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties_;
}

@JsonProperty("firstName")
public String getFirstName() {
    return firstName_;
}

@JsonProperty("lastName")
public String getLastName() {
    return lastName_;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties_.put(name, value);
}

@JsonProperty("firstName")
public void setFirstName(String firstName) {
    this.firstName_ = firstName;
}

@JsonProperty("lastName")
public void setLastName(String lastName) {
    this.lastName_ = lastName;
}

}
