/*
 * Describes a location as a JSON object with a name, a nested Address, a VAT id number and a
 * nested CashRegister, bound by Jackson through the annotated accessors. Null members are left out
 * on output, and undeclared keys are stored in a map and written back.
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
 * Written keys follow this order, then come any keys held in additionalProperties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"name","address","vat_id_number","cash_register"})
public class Location {

    @JsonProperty("name")
    private String name;
    @JsonProperty("address")
    private Address address;
    @JsonProperty("vat_id_number")
    private String vatIdNumber;
    @JsonProperty("cash_register")
    private CashRegister cashRegister;

    // Collects undeclared keys during deserialization; being a HashMap, it does not keep their
    // input order for writing.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("address")
    public Address getAddress() {
        return address;
    }

    @JsonProperty("cash_register")
    public CashRegister getCashRegister() {
        return cashRegister;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("vat_id_number")
    public String getVatIdNumber() {
        return vatIdNumber;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String argName, Object argValue) {
        this.additionalProperties.put(argName, argValue);
    }

    // Stores the caller's Address object itself, so later changes to it show up in this location's
    // output.
    @JsonProperty("address")
    public void setAddress(Address argAddress) {
        this.address = argAddress;
    }

    @JsonProperty("cash_register")
    public void setCashRegister(CashRegister argCashRegister) {
        this.cashRegister = argCashRegister;
    }

    @JsonProperty("name")
    public void setName(String argName) {
        this.name = argName;
    }

    @JsonProperty("vat_id_number")
    public void setVatIdNumber(String argVatIdNumber) {
        this.vatIdNumber = argVatIdNumber;
    }

}
