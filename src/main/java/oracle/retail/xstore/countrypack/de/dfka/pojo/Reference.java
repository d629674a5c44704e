/*
 * Carries reference data as a JSON object: a type, a name, a date, and register and closing
 * identifiers. Jackson reads each snake_case key into its field through the annotated setters. It
 * writes them back in the fixed order type, name, date, cash_register_id, cash_point_closing_id,
 * id, leaving out nulls. Unknown keys go into the additional-properties map and are written back
 * as extra top-level keys.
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
    "type",
    "name",
    "date",
    "cash_register_id",
    "cash_point_closing_id",
    "id"
})
public class Reference {
    @JsonProperty("type")
    private String type;    
    @JsonProperty("name")
    private String name;
    // The date is kept as the raw string from JSON and is not parsed or checked here, so whatever
    // format the source sends passes through unchanged.
    @JsonProperty("date")
    private String date;
    @JsonProperty("cash_register_id")
    private String cashRegisterId;
    // Unlike cash_register_id and id, this identifier is an Integer, so it is written as a JSON
    // number rather than as a quoted string.
    @JsonProperty("cash_point_closing_id")
    private Integer cashPointClosingId;
    // id is a String here, while PurchaserAgency and VatDefinition use Integer ids, so the JSON
    // type of an id differs by object.
    @JsonProperty("id")
    private String id;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
      return this.additionalProperties;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("cash_register_id")
    public String getCashRegisterId() {
        return cashRegisterId;
    }

    @JsonProperty("cash_point_closing_id")
    public Integer getCashPointClosingId() {
        return cashPointClosingId;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        this.additionalProperties.put(argName, argValue);
    }

    @JsonProperty("name")
    public void setName(String argName) {
        this.name = argName;
    }

    @JsonProperty("date")
    public void setDate(String argDate) {
        this.date = argDate;
    }

    @JsonProperty("cash_register_id")
    public void setCashRegisterId(String argCashRegisterId) {
        this.cashRegisterId = argCashRegisterId;
    }

    @JsonProperty("cash_point_closing_id")
    public void setCashPointClosingId(Integer argCashPointClosingId) {
        this.cashPointClosingId = argCashPointClosingId;
    }

    @JsonProperty("id")
    public void setId(String argId) {
        this.id = argId;
    }

    @JsonProperty("type")
    public void setType(String argType) {
        this.type = argType;
    }


}
