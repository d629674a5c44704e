/*
 * Maps one VAT rate id to a gross amount in JSON, written as id then incl_vat, with null values
 * dropped and unrecognised keys kept in a side map. It also holds a type string that is kept out
 * of JSON in both directions.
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
    "incl_vat"
})
public class BaseAmountsPerVatId {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("incl_vat")
    private Double inclVat;
    // Ignored on the field and on both accessors, so type exists only in memory. It is never
    // written to the output, and a deserialized object comes back with type null.
    @JsonIgnore
    private String type;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonIgnore
    public String getType() {
        return type;
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("incl_vat")
    public Double getInclVat() {
        return inclVat;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    @JsonIgnore
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("incl_vat")
    public void setInclVat(Double inclVat) {
        this.inclVat = inclVat;
    }

}
