/*
 * Groups fourteen optional sections of custom field definitions, one for each custom_* key, into a
 * single JSON object that Jackson reads and writes through the annotated accessors. Each section
 * is its own typed object. A section that is never set stays null and is left out of the output,
 * so a document may carry any subset of the sections. Output order follows the @JsonPropertyOrder
 * list, not the alphabetical order of the accessors in this class. Keys not recognised here are
 * kept in a side map and written after the fourteen named ones.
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

/**
 * Only null sections are dropped. Adding a section means adding its key to the order list as well
 * as adding a field and an accessor pair, because Jackson writes any property missing from the
 * list after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "custom_slave",
    "custom_pa",
    "custom_vat_def",
    "custom_cash_reg",
    "custom_cpc_head",
    "custom_bc",
    "custom_currency",
    "custom_payment",
    "custom_tr_head",
    "custom_tr_payment",
    "custom_line_bc",
    "custom_subitem",
    "custom_item",
    "custom_line"
})
public class CustomFieldDefinitions {

    // Each key name appears three times, on the field, the getter and the setter, and the three
    // must stay identical for the key to bind as one property.
    @JsonProperty("custom_slave")
    private CustomSlave customSlave;
    @JsonProperty("custom_pa")
    private CustomPa customPa;
    @JsonProperty("custom_vat_def")
    private CustomVatDef customVatDef;
    @JsonProperty("custom_cash_reg")
    private CustomCashReg customCashReg;
    @JsonProperty("custom_cpc_head")
    private CustomCpcHead customCpcHead;
    @JsonProperty("custom_bc")
    private CustomBc customBc;
    @JsonProperty("custom_currency")
    private CustomCurrency customCurrency;
    @JsonProperty("custom_payment")
    private CustomPayment customPayment;
    @JsonProperty("custom_tr_head")
    private CustomTrHead customTrHead;
    @JsonProperty("custom_tr_payment")
    private CustomTrPayment customTrPayment;
    @JsonProperty("custom_line_bc")
    private CustomLineBc customLineBc;
    @JsonProperty("custom_subitem")
    private CustomSubitem customSubitem;
    @JsonProperty("custom_item")
    private CustomItem customItem;
    @JsonProperty("custom_line")
    private CustomLine customLine;
    // Catches any key outside the fourteen listed, such as a custom_* key with no field here, so
    // it survives a read followed by a write.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map; entries a caller adds are written as extra top-level keys after the
    // named sections.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // The getters and setters below are sorted alphabetically by key; where they sit in the class
    // has no effect on the JSON order.
    @JsonProperty("custom_bc")
    public CustomBc getCustomBc() {
        return customBc;
    }

    @JsonProperty("custom_cash_reg")
    public CustomCashReg getCustomCashReg() {
        return customCashReg;
    }

    @JsonProperty("custom_cpc_head")
    public CustomCpcHead getCustomCpcHead() {
        return customCpcHead;
    }

    @JsonProperty("custom_currency")
    public CustomCurrency getCustomCurrency() {
        return customCurrency;
    }

    @JsonProperty("custom_item")
    public CustomItem getCustomItem() {
        return customItem;
    }

    @JsonProperty("custom_line")
    public CustomLine getCustomLine() {
        return customLine;
    }

    @JsonProperty("custom_line_bc")
    public CustomLineBc getCustomLineBc() {
        return customLineBc;
    }

    @JsonProperty("custom_pa")
    public CustomPa getCustomPa() {
        return customPa;
    }

    @JsonProperty("custom_payment")
    public CustomPayment getCustomPayment() {
        return customPayment;
    }

    @JsonProperty("custom_slave")
    public CustomSlave getCustomSlave() {
        return customSlave;
    }

    @JsonProperty("custom_subitem")
    public CustomSubitem getCustomSubitem() {
        return customSubitem;
    }

    @JsonProperty("custom_tr_head")
    public CustomTrHead getCustomTrHead() {
        return customTrHead;
    }

    @JsonProperty("custom_tr_payment")
    public CustomTrPayment getCustomTrPayment() {
        return customTrPayment;
    }

    @JsonProperty("custom_vat_def")
    public CustomVatDef getCustomVatDef() {
        return customVatDef;
    }

    // If an unknown key repeats in the input, the later value replaces the earlier one, so only
    // the last occurrence is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Each setter stores the given section object itself; passing null removes that key from the
    // next output.
    @JsonProperty("custom_bc")
    public void setCustomBc(CustomBc argCustomBc) {
        this.customBc = argCustomBc;
    }

    @JsonProperty("custom_cash_reg")
    public void setCustomCashReg(CustomCashReg argCustomCashReg) {
        this.customCashReg = argCustomCashReg;
    }

    @JsonProperty("custom_cpc_head")
    public void setCustomCpcHead(CustomCpcHead argCustomCpcHead) {
        this.customCpcHead = argCustomCpcHead;
    }

    @JsonProperty("custom_currency")
    public void setCustomCurrency(CustomCurrency argCustomCurrency) {
        this.customCurrency = argCustomCurrency;
    }

    @JsonProperty("custom_item")
    public void setCustomItem(CustomItem argCustomItem) {
        this.customItem = argCustomItem;
    }

    @JsonProperty("custom_line")
    public void setCustomLine(CustomLine argCustomLine) {
        this.customLine = argCustomLine;
    }

    @JsonProperty("custom_line_bc")
    public void setCustomLineBc(CustomLineBc argCustomLineBc) {
        this.customLineBc = argCustomLineBc;
    }

    @JsonProperty("custom_pa")
    public void setCustomPa(CustomPa argCustomPa) {
        this.customPa = argCustomPa;
    }

    @JsonProperty("custom_payment")
    public void setCustomPayment(CustomPayment argCustomPayment) {
        this.customPayment = argCustomPayment;
    }

    @JsonProperty("custom_slave")
    public void setCustomSlave(CustomSlave argCustomSlave) {
        this.customSlave = argCustomSlave;
    }

    @JsonProperty("custom_subitem")
    public void setCustomSubitem(CustomSubitem argCustomSubitem) {
        this.customSubitem = argCustomSubitem;
    }

    @JsonProperty("custom_tr_head")
    public void setCustomTrHead(CustomTrHead argCustomTrHead) {
        this.customTrHead = argCustomTrHead;
    }

    @JsonProperty("custom_tr_payment")
    public void setCustomTrPayment(CustomTrPayment argCustomTrPayment) {
        this.customTrPayment = argCustomTrPayment;
    }

    @JsonProperty("custom_vat_def")
    public void setCustomVatDef(CustomVatDef argCustomVatDef) {
        this.customVatDef = argCustomVatDef;
    }

}
