/*
 * Holds a postal address as a Jackson-mapped bean that reads and writes the JSON keys street,
 * postal_code, city and country_code in that order. Null fields are left out when writing. Keys
 * that match none of the four properties are not dropped on reading: the any-setter collects them
 * in a map and the any-getter writes them back after the named keys, so their content survives a
 * round trip.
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
    "street",
    "postal_code",
    "city",
    "country_code"
})
public class Address {

    @JsonProperty("street")
    private String street;
    @JsonProperty("postal_code")
    private String postalCode;
    @JsonProperty("city")
    private String city;
    @JsonProperty("country_code")
    private String countryCode;
    // Catch-all for unmapped JSON keys; a HashMap, so the order these extra keys are written in
    // follows hashing, not the order in which they were read or added.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so changes a caller makes to it show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("country_code")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("postal_code")
    public String getPostalCode() {
        return postalCode;
    }

    @JsonProperty("street")
    public String getStreet() {
        return street;
    }

    // A repeated name overwrites the earlier value, since HashMap.put keeps one entry per key.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("country_code")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("postal_code")
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @JsonProperty("street")
    public void setStreet(String street) {
        this.street = street;
    }

}
