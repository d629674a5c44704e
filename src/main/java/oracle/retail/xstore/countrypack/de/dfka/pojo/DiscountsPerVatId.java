/*
 * Pairs an integer id with an amount including VAT for JSON exchange through Jackson. It also
 * carries a type string that exists only in memory. Null values are omitted, and unknown keys are
 * kept in a side map and written after id and incl_vat.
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
public class DiscountsPerVatId {
    // The id is a boxed Integer, so a null id is left out of the output while 0 is written.
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("incl_vat")
    private Double inclVat;
    // The field, getter and setter are all ignored, so type is never read from or written to JSON;
    // only Java code sets and reads it.
    @JsonIgnore
    private String type;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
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
        this.additionalProperties.put(name, value);
    }

    @JsonIgnore
    public void setType(String argType) {
        this.type = argType;
    }

    @JsonProperty("id")
    public void setId(Integer argId) {
        this.id = argId;
    }

    @JsonProperty("incl_vat")
    public void setInclVat(Double argInclVat) {
        this.inclVat = argInclVat;
    }

}
