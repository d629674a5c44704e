/*
 * Models a company as a JSON object with a name, address, tax number, VAT id number and location,
 * which Jackson reads and writes through the annotated getters and setters. Address and location
 * are nested objects bound by their own classes. Any null field is left out of the output. Keys
 * not declared here go to a side map and are written after the five named keys.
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
    "name",
    "address",
    "tax_number",
    "vat_id_number",
    "location"
})
public class Company {

    @JsonProperty("name")
    private String name;
    @JsonProperty("address")
    private Address address;
    // Tax number and VAT id number are plain strings; nothing here checks or normalises their
    // format.
    @JsonProperty("tax_number")
    private String taxNumber;
    @JsonProperty("vat_id_number")
    private String vatIdNumber;
    @JsonProperty("location")
    private Location location;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, so entries a caller adds here also appear as top-level
    // keys in the serialized output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("address")
    public Address getAddress() {
        return address;
    }

    @JsonProperty("location")
    public Location getLocation() {
        return location;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("tax_number")
    public String getTaxNumber() {
        return taxNumber;
    }

    @JsonProperty("vat_id_number")
    public String getVatIdNumber() {
        return vatIdNumber;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        this.additionalProperties.put(argName, argValue);
    }

    // Stores the given object itself; passing null removes the address key from the next output.
    @JsonProperty("address")
    public void setAddress(Address argAddress) {
        this.address = argAddress;
    }

    @JsonProperty("location")
    public void setLocation(Location argLocation) {
        this.location = argLocation;
    }

    @JsonProperty("name")
    public void setName(String argName) {
        this.name = argName;
    }

    @JsonProperty("tax_number")
    public void setTaxNumber(String argTaxNumber) {
        this.taxNumber = argTaxNumber;
    }

    @JsonProperty("vat_id_number")
    public void setVatIdNumber(String argVatIdNumber) {
        this.vatIdNumber = argVatIdNumber;
    }

}
