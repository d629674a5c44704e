/*
 * Holds purchaser agency data as a Jackson-mapped JSON object. Each field is bound to a snake_case
 * key: reading fills the fields through the annotated setters, and writing emits the non-null ones
 * in the declared key order. Keys with no matching field are kept in a map by the any-setter and
 * written back at top level by the any-getter, so unknown input survives a read and write.
 * custom_fields is one such key, because it is listed in the order but has no field of its own.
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
 * Null fields are dropped when writing. For example, an object with only name set to "A" writes as
 * {"name":"A"} plus any entries held in the additional map.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "address",
    "tax_number",
    "vat_id_number",
    "custom_fields"
})
public class PurchaserAgency {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    // Nests a whole Address object rather than a flat string, and a null address leaves the key
    // out.
    @JsonProperty("address")
    private Address address;
    @JsonProperty("tax_number")
    private String taxNumber;
    @JsonProperty("vat_id_number")
    private String vatIdNumber;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map rather than a copy, so entries a caller adds here appear in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
      return this.additionalProperties;
    }
    
    @JsonProperty("address")
    public Address getAddress() {
    return address;
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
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

    @JsonProperty("address")
    public void setAddress(Address argAddress) {
        this.address = argAddress;    
    }

    @JsonProperty("id")
    public void setId(Integer argId) {
        this.id = argId;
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
