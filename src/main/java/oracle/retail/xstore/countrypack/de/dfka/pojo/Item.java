/*
 * Holds one sold article as a JSON object that Jackson reads and writes through the annotated
 * accessors, mapping each snake_case key to a camelCase field. Null fields, including the four
 * lists that start as null, are left out of the output, so a key appears only after its setter ran
 * or the input carried it. Keys the class does not declare are collected by the any-setter and
 * written back by the any-getter, so they survive a read-then-write round trip. No setter checks
 * or copies its argument.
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

/**
 * NON_NULL skips null values but not empty ones: a list set to an empty list is written as [],
 * while an unset list is dropped. The order names custom_fields, which has no declared field; such
 * a key lands in additionalProperties, and Jackson writes those any-getter entries after the
 * declared properties rather than at the slot named here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"number","gtin","quantity","quantity_factor","quantity_measure","group_id","group_name","price_per_unit","base_amounts_per_vat_id","discounts_per_vat_id","extra_amounts_per_vat_id","sub_items","custom_fields"})
public class Item {

    @JsonProperty("number")
    private String number;
    @JsonProperty("gtin")
    private String gtin;
    // Quantity and the other numbers are boxed so that null can mean absent; assigning a getter's
    // result to a primitive double throws NullPointerException when the key was missing.
    @JsonProperty("quantity")
    private Double quantity;
    @JsonProperty("quantity_factor")
    private Double quantityFactor;
    @JsonProperty("quantity_measure")
    private String quantityMeasure;
    @JsonProperty("group_id")
    private String groupId;
    @JsonProperty("group_name")
    private String groupName;
    @JsonProperty("price_per_unit")
    private Double pricePerUnit;
    @JsonProperty("base_amounts_per_vat_id")
    private List<BaseAmountsPerVatId> baseAmountsPerVatId = null;
    @JsonProperty("discounts_per_vat_id")
    private List<DiscountsPerVatId> discountsPerVatId = null;
    @JsonProperty("extra_amounts_per_vat_id")
    private List<ExtraAmountsPerVatId> extraAmountsPerVatId = null;
    @JsonProperty("sub_items")
    private List<SubItem> subItems = null;

    // Holds every key read from JSON that matches no declared property; a HashMap keeps no
    // insertion order, so these keys are written back in hash order, not input order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy: entries a caller puts into it are written out as top-level
    // keys of this object.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("base_amounts_per_vat_id")
    public List<BaseAmountsPerVatId> getBaseAmountsPerVatId() {
        return baseAmountsPerVatId;
    }

    @JsonProperty("discounts_per_vat_id")
    public List<DiscountsPerVatId> getDiscountsPerVatId() {
        return discountsPerVatId;
    }

    @JsonProperty("extra_amounts_per_vat_id")
    public List<ExtraAmountsPerVatId> getExtraAmountsPerVatId() {
        return extraAmountsPerVatId;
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

    @JsonProperty("number")
    public String getNumber() {
        return number;
    }

    @JsonProperty("price_per_unit")
    public Double getPricePerUnit() {
        return pricePerUnit;
    }

    @JsonProperty("quantity")
    public Double getQuantity() {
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

    @JsonProperty("sub_items")
    public List<SubItem> getSubItems() {
        return subItems;
    }

    // Jackson calls this once per unknown key; a repeated key replaces the earlier value, so the
    // last one read wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Stores the caller's list itself, so later changes to that list show up in this item's
    // output.
    @JsonProperty("base_amounts_per_vat_id")
    public void setBaseAmountsPerVatId(List<BaseAmountsPerVatId> baseAmountsPerVatId) {
        this.baseAmountsPerVatId = baseAmountsPerVatId;
    }

    @JsonProperty("discounts_per_vat_id")
    public void setDiscountsPerVatId(List<DiscountsPerVatId> discountsPerVatId) {
        this.discountsPerVatId = discountsPerVatId;
    }

    @JsonProperty("extra_amounts_per_vat_id")
    public void setExtraAmountsPerVatId(List<ExtraAmountsPerVatId> extraAmountsPerVatId) {
        this.extraAmountsPerVatId = extraAmountsPerVatId;
    }

    @JsonProperty("group_id")
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @JsonProperty("group_name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @JsonProperty("gtin")
    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    @JsonProperty("number")
    public void setNumber(String number) {
        this.number = number;
    }

    @JsonProperty("price_per_unit")
    public void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    @JsonProperty("quantity")
    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("quantity_factor")
    public void setQuantityFactor(Double quantityFactor) {
        this.quantityFactor = quantityFactor;
    }

    @JsonProperty("quantity_measure")
    public void setQuantityMeasure(String quantityMeasure) {
        this.quantityMeasure = quantityMeasure;
    }

    // Nested sub-items form one more list that, like the others, is omitted while null.
    @JsonProperty("sub_items")
    public void setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
    }

}
