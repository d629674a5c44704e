/*
 * Describes a unit identified by slave_id, brand, model and serial number, with a nested Software
 * block. Jackson fills the fields from snake_case keys through the annotated setters and writes
 * the non-null ones back in the declared order. Keys without a field, custom_fields among them,
 * are collected into a map by the any-setter and written back out by the any-getter.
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
    "slave_id",
    "brand",
    "model",
    "serial_number",
    "software",
    "custom_fields"
})
public class Slafe {
    @JsonProperty("slave_id")
    private String slaveId;
    @JsonProperty("brand")
    private String brand;
    @JsonProperty("model")
    private String model;
    @JsonProperty("serial_number")
    private String serialNumber;
    // Software is its own object with brand and version, so this key holds a nested JSON object,
    // not a version string.
    @JsonProperty("software")
    private Software software;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The map is returned directly, so entries a caller adds here are serialized as extra keys
    // next to the named ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
      return this.additionalProperties;
    }

    @JsonProperty("brand")
    public String getBrand() {
        return brand;
    }

    @JsonProperty("model")
    public String getModel() {
        return model;
    }

     @JsonProperty("serial_number")
    public String getSerialNumber() {
        return serialNumber;
    }

    @JsonProperty("slave_id")
    public String getSlaveId() {
        return slaveId;
    }

    @JsonProperty("software")
    public Software getSoftware() {
        return software;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("brand")
    public void setBrand(String argBrand) {
        this.brand = argBrand;
    }

    @JsonProperty("model")
    public void setModel(String argModel) {
        this.model = argModel;
    }

    @JsonProperty("serial_number")
    public void setSerialNumber(String argSerialNumber) {
        this.serialNumber = argSerialNumber;
    }

    @JsonProperty("slave_id")
    public void setSlaveId(String argSlaveId) {
        this.slaveId = argSlaveId;
    }

    @JsonProperty("software")
    public void setSoftware(Software argSoftware) {
        this.software = argSoftware;
    }
}
