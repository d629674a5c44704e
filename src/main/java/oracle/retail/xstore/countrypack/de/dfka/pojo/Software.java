/*
 * Binds a JSON object of brand and version strings, written in that order with null values left
 * out. Any other keys are held in a map by the any-setter and written back by the any-getter, so
 * they survive a read and write.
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
    "brand",
    "version"
})
public class Software {
    @JsonProperty("brand")
    private String brand;
    @JsonProperty("version")
    private String version;
    // Because this is a HashMap, a repeated key keeps only its last value, and extra keys are not
    // necessarily written back in input order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("brand")
    public String getBrand() {
        return brand;
    }

    @JsonProperty("version")
    public String getVersion() {
        return version;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("brand")
    public void setBrand(String argBrand) {
        this.brand = argBrand;
    }

    @JsonProperty("version")
    public void setVersion(String argVersion) {
        this.version = argVersion;
    }

}
