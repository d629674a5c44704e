/*
 * Binds the buyer of a transaction to JSON through Jackson, with the keys name, buyer_id, type,
 * address and vat_id_number written first in that order. Any other key read goes into a map and is
 * written back beside them, so unknown keys survive a read and write round trip.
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
 * Jackson binding for the buyer of a transaction: name, id, type, address and VAT id. Null fields are
 * left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "buyer_id",
    "type",
    "address",
    "vat_id_number"
})
public class Buyer {

    @JsonProperty("name")
    private String name;
    // The Java name id maps to the key buyer_id; the getter and setter carry the same key, so
    // reading and writing both use it.
    @JsonProperty("buyer_id")
    private String id;
    @JsonProperty("type")
    private String type;
    // Null leaves the address key out of the JSON.
    @JsonProperty("address")
    private Address address;
    @JsonProperty("vat_id_number")
    private String vatIdNumber;
    // Created with the object and never replaced, so the any-getter never returns null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("buyer_id")
    public String getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("address")
    public Address getAddress() {
        return address;
    }

    @JsonProperty("vat_id_number")
    public String getVatIdNumber() {
        return vatIdNumber;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unnamed key overwrites the earlier value.
        additionalProperties.put(name, value);
    }

    @JsonProperty("name")
    public void setName(String argName) {
        this.name = argName;
    }

    @JsonProperty("buyer_id")
    public void setId(String argId) {
        this.id = argId;
    }

    @JsonProperty("type")
    public void setType(String argType) {
        this.type = argType;
    }

    @JsonProperty("address")
    public void setAddress(Address argAddress) {
        this.address = argAddress;
    }

    @JsonProperty("vat_id_number")
    public void setVatIdNumber(String argVatIdNumber) {
        this.vatIdNumber = argVatIdNumber;
    }

}
