/*
 * Maps a single VAT rate id to a gross amount as a JSON object with keys id then incl_vat. Null
 * fields are omitted, and unknown keys are kept in a side map and written back. Both values are
 * boxed types, so an unset one stays null and is left out rather than written as zero.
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
public class AmountPerVatId {

    @JsonProperty("id")
    private Integer id;
    // A Double, so amounts carry binary floating-point rounding; for example, 0.1 plus 0.2 is not
    // exactly 0.3.
    @JsonProperty("incl_vat")
    private Double inclVat;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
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

    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("incl_vat")
    public void setInclVat(Double inclVat) {
        this.inclVat = inclVat;
    }

}
