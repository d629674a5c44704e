/*
 * Models one receipt line as a JSON object whose keys Jackson binds to the annotated accessors,
 * linking a source cash register, a business case, a list of references and a nested Item. Null
 * fields are omitted when written, and unknown keys are kept in a map so they come back out on
 * writing. One extra value, bonId, travels with the object in memory but is excluded from JSON in
 * both directions.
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
 * The order names custom_fields, which no field declares; such a key reaches additionalProperties
 * and is written after the declared keys. voucher_id has its accessors at the end of the class but
 * is still placed by this list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id","source_cash_register","business_case","in_house","storno","references","text","item","voucher_id","custom_fields"})
public class Line {
    @JsonProperty("id")
    private String id;
    @JsonProperty("source_cash_register")
    private SourceCashRegister sourceCashRegister;
    @JsonProperty("business_case")
    private BusinessCase businessCase;
    // inHouse and storno are Boolean rather than boolean, so an unset flag is omitted instead of
    // being written as false.
    @JsonProperty("in_house")
    private Boolean inHouse;
    @JsonProperty("storno")
    private Boolean storno;
    @JsonProperty("references")
    private List<Reference> references = null;
    @JsonProperty("text")
    private String text;
    // The nested Item is written inline as an object under the item key, and its own NON_NULL rule
    // applies to its fields.
    @JsonProperty("item")
    private Item item;
    @JsonProperty("voucher_id")
    private String voucherId;

    // Ignored by Jackson on the field, getter and setter, so it is never read from or written to
    // JSON; code has to set it after deserializing if it is needed.
    @JsonIgnore
    private String bonId;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map; entries added through it appear as top-level keys in the output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonIgnore
    public String getBonId() {
        return bonId;
    }

    @JsonProperty("business_case")
    public BusinessCase getBusinessCase() {
        return businessCase;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("in_house")
    public Boolean getInHouse() {
        return inHouse;
    }

    @JsonProperty("item")
    public Item getItem() {
        return item;
    }

    @JsonProperty("references")
    public List<Reference> getReferences() {
        return references;
    }

    @JsonProperty("source_cash_register")
    public SourceCashRegister getSourceCashRegister() {
        return sourceCashRegister;
    }

    @JsonProperty("storno")
    public Boolean getStorno() {
        return storno;
    }

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    // A repeated unknown key overwrites the earlier value, so the last one read is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonIgnore
    public void setBonId(String bonId) {
        this.bonId = bonId;
    }

    @JsonProperty("business_case")
    public void setBusinessCase(BusinessCase businessCase) {
        this.businessCase = businessCase;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("in_house")
    public void setInHouse(Boolean inHouse) {
        this.inHouse = inHouse;
    }

    @JsonProperty("item")
    public void setItem(Item item) {
        this.item = item;
    }

    @JsonProperty("references")
    public void setReferences(List<Reference> references) {
        this.references = references;
    }

    @JsonProperty("source_cash_register")
    public void setSourceCashRegister(SourceCashRegister sourceCashRegister) {
        this.sourceCashRegister = sourceCashRegister;
    }

    @JsonProperty("storno")
    public void setStorno(Boolean storno) {
        this.storno = storno;
    }

    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }

    @JsonProperty("voucher_id")
    public String getVoucherId() {
        return voucherId;
    }

    @JsonProperty("voucher_id")
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
