/*
 * Groups a transaction into head, data and security parts, each a nested JSON object, written in
 * that order. Head and Security come from the transactions subpackage, while Data is in this
 * package. Jackson binds each part through the annotated setters and leaves out null parts. Any
 * other top-level keys are kept in the additional-properties map.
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

import oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Head;
import oracle.retail.xstore.countrypack.de.dfka.pojo.transactions.Security;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "head",
    "data",
    "security"
})
public class Transaction {
    // Any of the three parts may be null after reading if its key is absent, so callers must check
    // a part before reaching into it.
    @JsonProperty("head")
    private Head head;
    @JsonProperty("data")
    private Data data;
    @JsonProperty("security")
    private Security security;
    // Extra top-level keys are held here by name, and a repeated key keeps only its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
      return this.additionalProperties;
    }
    
    @JsonProperty("data")
    public Data getData() {
        return data;
    }

    @JsonProperty("head")
    public Head getHead() {
        return head;
    }

    @JsonProperty("security")
    public Security getSecurity() {
        return security;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("data")
    public void setData(Data argData) {
        this.data = argData;
    }

    @JsonProperty("head")
    public void setHead(Head argHead) {
        this.head = argHead;
    }

    @JsonProperty("security")
    public void setSecurity(Security argSecurity) {
        this.security = argSecurity;
    }

}
