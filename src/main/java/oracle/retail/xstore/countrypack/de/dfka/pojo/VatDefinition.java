/*
 * Defines a VAT rate as a JSON object of id, percentage and description. Jackson binds each key
 * through the annotated setters and writes the non-null ones in that order. Other keys,
 * custom_fields among them, are kept in the additional-properties map and written back.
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
    "percentage",
    "description",
    "custom_fields"
})
public class VatDefinition {
    // This id is an Integer written as a JSON number, unlike the String ids in Reference and
    // SourceCashRegister.
    @JsonProperty("id")
    private Integer id;
    // percentage is a Double stored exactly as given. Nothing here converts between a whole-number
    // rate such as 19 and a fraction such as 0.19.
    @JsonProperty("percentage")
    private Double percentage;
    @JsonProperty("description")
    private String description;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("percentage")
    public Double getPercentage() {
        return percentage;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("description")
    public void setDescription(String argDescription) {
        this.description = argDescription;
    }

    @JsonProperty("id")
    public void setId(Integer argId) {
        this.id = argId;
    }

    @JsonProperty("percentage")
    public void setPercentage(Double argPercentage) {
        this.percentage = argPercentage;
    }

}
