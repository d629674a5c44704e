/*
 * Describes one business case in a cash statement: its type, its name, an optional purchaser
 * agency id and a list of amounts split by VAT rate id. Jackson writes the keys in the order given
 * below and skips any that are null. Unknown keys read from JSON are held in a side map and
 * emitted again on output.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "type",
    "name",
    "purchaser_agency_id",
    "amounts_per_vat_id",
    "custom_fields"
})
public class BusinessCase {

    @JsonProperty("type")
    private String type;
    @JsonProperty("name")
    private String name;
    // Boxed Integer: null means no agency id and drops the key, whereas 0 would be written as a
    // value.
    @JsonProperty("purchaser_agency_id")
    private Integer purchaserAgencyId;
    // Starts as null, so the key is absent until a list is set; an empty list is not null and is
    // written as an empty array.
    @JsonProperty("amounts_per_vat_id")
    private List<AmountsPerVatId> amountsPerVatId = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("amounts_per_vat_id")
    public List<AmountsPerVatId> getAmountsPerVatId() {
        return amountsPerVatId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("purchaser_agency_id")
    public Integer getPurchaserAgencyId() {
        return purchaserAgencyId;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    // Keeps the caller's list itself, so later changes to that list also change this object's
    // output.
    @JsonProperty("amounts_per_vat_id")
    public void setAmountsPerVatId(List<AmountsPerVatId> amountsPerVatId) {
        this.amountsPerVatId = amountsPerVatId;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("purchaser_agency_id")
    public void setPurchaserAgencyId(Integer purchaserAgencyId) {
        this.purchaserAgencyId = purchaserAgencyId;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

}
