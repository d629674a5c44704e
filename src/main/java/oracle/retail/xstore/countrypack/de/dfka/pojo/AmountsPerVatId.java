/*
 * Carries the amounts for one VAT rate id as a JSON object with keys id, incl_vat, excl_vat and
 * vat, written in that order. Null values are left out of the output, and keys beyond these four
 * are stored in a side map and echoed back on writing.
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
    "incl_vat",
    "excl_vat",
    "vat"
})
public class AmountsPerVatId {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("incl_vat")
    private Double inclVat;
    // Nothing here ties the three amounts together: setting incl_vat to 119.0 does not fill
    // excl_vat or vat, and no check makes incl_vat equal excl_vat plus vat, so callers must set
    // all three.
    @JsonProperty("excl_vat")
    private Double exclVat;
    @JsonProperty("vat")
    private Double vat;
    // Holds extra JSON keys; getAdditionalProperties hands out this map itself, not a copy.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("excl_vat")
    public Double getExclVat() {
        return exclVat;
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("incl_vat")
    public Double getInclVat() {
        return inclVat;
    }

    @JsonProperty("vat")
    public Double getVat() {
        return vat;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    @JsonProperty("excl_vat")
    public void setExclVat(Double exclVat) {
        this.exclVat = exclVat;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("incl_vat")
    public void setInclVat(Double inclVat) {
        this.inclVat = inclVat;
    }

    @JsonProperty("vat")
    public void setVat(Double vat) {
        this.vat = vat;
    }

}
