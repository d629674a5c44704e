/*
 * Pairs an integer id with an amount including VAT as a JSON object that Jackson reads and writes.
 * It has the same two keys as DiscountsPerVatId but no in-memory type field. Null values are
 * omitted, and unknown keys are kept in a side map.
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
public class ExtraAmountsPerVatId {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("incl_vat")
    private Double inclVat;
    // Unknown keys stored here are written after id and incl_vat; if a key repeats, only its last
    // value is kept.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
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

    @JsonProperty("id")
    public void setId(Integer argId) {
        this.id = argId;
    }

    @JsonProperty("incl_vat")
    public void setInclVat(Double argInclVat) {
        this.inclVat = argInclVat;
    }

}
