/*
 * Models one sub-item as a JSON object: number, GTIN, name, quantity fields, group, and a nested
 * AmountPerVatId block. Jackson reads each snake_case key into its field through the annotated
 * setters and writes the non-null fields back in the declared order. A partly filled sub-item
 * therefore produces only the keys that were set. Keys without a field, such as custom_fields, go
 * into the additional-properties map through the any-setter and are written back by the
 * any-getter.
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
    "number",
    "gtin",
    "name",
    "quantity",
    "quantity_factor",
    "quantity_measure",
    "group_id",
    "group_name",
    "amount_per_vat_id",
    "custom_fields"
})
public class SubItem {

    @JsonProperty("number")
    private String number;
    @JsonProperty("gtin")
    private String gtin;
    @JsonProperty("name")
    private String name;
    // quantity is an Integer and is written as a whole JSON number, while quantity_factor is a
    // Double that can carry fractions such as 0.5.
    @JsonProperty("quantity")
    private Integer quantity;
    @JsonProperty("quantity_factor")
    private Double quantityFactor;
    // quantity_measure is a free string, and nothing here ties it to the quantity or checks its
    // value.
    @JsonProperty("quantity_measure")
    private String quantityMeasure;
    // group_id and group_name are independent strings, and neither setter checks that they match.
    @JsonProperty("group_id")
    private String groupId;
    @JsonProperty("group_name")
    private String groupName;
    // This is a single nested AmountPerVatId object, not a list, and a null value leaves the key
    // out.
    @JsonProperty("amount_per_vat_id")
    private AmountPerVatId amountPerVatId;
    // Holds every key that no field claims, custom_fields included, keyed by its JSON name. A
    // repeated key keeps the last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
      return this.additionalProperties;
    }

    @JsonProperty("amount_per_vat_id")
    public AmountPerVatId getAmountPerVatId() {
        return amountPerVatId;
    }

    @JsonProperty("group_id")
    public String getGroupId() {
        return groupId;
    }

    @JsonProperty("group_name")
    public String getGroupName() {
        return groupName;
    }

    @JsonProperty("gtin")
    public String getGtin() {
        return gtin;
    }

    @JsonProperty("name")
    public String getName() {
      return name;
    }

    @JsonProperty("number")
    public String getNumber() {
        return number;
    }

    @JsonProperty("quantity")
    public Integer getQuantity() {
        return quantity;
    }

    @JsonProperty("quantity_factor")
    public Double getQuantityFactor() {
        return quantityFactor;
    }


    @JsonProperty("quantity_measure")
    public String getQuantityMeasure() {
        return quantityMeasure;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        this.additionalProperties.put(argName, argValue);
    }

    @JsonProperty("amount_per_vat_id")
    public void setAmountPerVatId(AmountPerVatId argAmountPerVatId) {
        this.amountPerVatId = argAmountPerVatId;
    }

    @JsonProperty("group_id")
    public void setGroupId(String argGroupId) {
        this.groupId = argGroupId;
    }

    @JsonProperty("group_name")
    public void setGroupName(String argGroupName) {
        this.groupName = argGroupName;
    }

    @JsonProperty("gtin")
    public void setGtin(String argGtin) {
        this.gtin = argGtin;
    }

    @JsonProperty("name")
    public void setName(String argName) {
        this.name = argName;
    }

    @JsonProperty("number")
    public void setNumber(String argNumber) {
        this.number = argNumber;
    }

    @JsonProperty("quantity")
    public void setQuantity(Integer argQuantity) {
        this.quantity = argQuantity;
    }

    @JsonProperty("quantity_factor")
    public void setQuantityFactor(Double argQuantityFactor) {
        this.quantityFactor = argQuantityFactor;
    }

    @JsonProperty("quantity_measure")
    public void setQuantityMeasure(String argQuantityMeasure) {
        this.quantityMeasure = argQuantityMeasure;
    }

}
