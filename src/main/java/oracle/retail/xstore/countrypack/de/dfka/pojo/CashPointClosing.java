/*
 * Forms the top level of one closing as a Jackson bean. It holds a number, a taxonomy version
 * string, custom field definitions, a head and a security block from the main package, a cash
 * statement and a list of transactions. Keys are written in the order listed below, null members
 * are omitted and unknown keys are carried in a side map. Each member nests into its own bean, so
 * serializing this object writes the whole closing tree, and reading JSON fills it in the same
 * way.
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

import oracle.retail.xstore.countrypack.de.dfka.pojo.main.Head;
import oracle.retail.xstore.countrypack.de.dfka.pojo.main.Security;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "number",
    "taxonomy_version",
    "custom_field_definitions",
    "head",
    "security",
    "cash_statement",
    "transactions"
})
public class CashPointClosing {

    // Boxed Integer: if unset it stays null and the number key is omitted instead of being written
    // as 0.
    @JsonProperty("number")
    private Integer number;
    @JsonProperty("taxonomy_version")
    private String taxonomyVersion;
    @JsonProperty("custom_field_definitions")
    private CustomFieldDefinitions customFieldDefinitions;
    @JsonProperty("head")
    private Head head;
    @JsonProperty("security")
    private Security security;
    // Holds the business cases and the payment for the closing; see CashStatement.
    @JsonProperty("cash_statement")
    private CashStatement cashStatement;
    // Null until set, so the transactions key is left out; an empty list is written as [] instead.
    @JsonProperty("transactions")
    private List<Transaction> transactions = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map of extra keys, which Jackson writes after the named keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("cash_statement")
    public CashStatement getCashStatement() {
        return cashStatement;
    }

    @JsonProperty("custom_field_definitions")
    public CustomFieldDefinitions getCustomFieldDefinitions() {
        return customFieldDefinitions;
    }

    @JsonProperty("head")
    public Head getHead() {
        return head;
    }

    @JsonProperty("number")
    public Integer getNumber() {
        return number;
    }

    @JsonProperty("security")
    public Security getSecurity() {
        return security;
    }

    @JsonProperty("taxonomy_version")
    public String getTaxonomyVersion() {
        return taxonomyVersion;
    }

    @JsonProperty("transactions")
    public List<Transaction> getTransactions() {
        return transactions;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    @JsonProperty("cash_statement")
    public void setCashStatement(CashStatement cashStatement) {
        this.cashStatement = cashStatement;
    }

    @JsonProperty("custom_field_definitions")
    public void setCustomFieldDefinitions(CustomFieldDefinitions customFieldDefinitions) {
        this.customFieldDefinitions = customFieldDefinitions;
    }

    @JsonProperty("head")
    public void setHead(Head head) {
        this.head = head;
    }

    @JsonProperty("number")
    public void setNumber(Integer number) {
        this.number = number;
    }

    @JsonProperty("security")
    public void setSecurity(Security security) {
        this.security = security;
    }

    @JsonProperty("taxonomy_version")
    public void setTaxonomyVersion(String taxonomyVersion) {
        this.taxonomyVersion = taxonomyVersion;
    }

    // Stores the given list reference, not a copy, so changes made to it after this call still
    // reach the output.
    @JsonProperty("transactions")
    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

}
