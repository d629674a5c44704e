/*
 * Binds a transaction header for Jackson: scalar fields, timestamps kept as strings, nested
 * register, user and buyer objects, and lists of references and allocation groups. Reading goes
 * through the @JsonProperty setters in whatever order the keys arrive, and any key they do not
 * match is routed to setAdditionalProperty. Writing follows the @JsonPropertyOrder sequence and
 * then adds the map entries as extra top-level keys. Every field is a reference type, so each one
 * can be absent and is then omitted from output.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo.transactions;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.de.dfka.pojo.Buyer;
import oracle.retail.xstore.countrypack.de.dfka.pojo.ClosingCashRegister;
import oracle.retail.xstore.countrypack.de.dfka.pojo.Reference;
import oracle.retail.xstore.countrypack.de.dfka.pojo.User;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"type",
		"closing_cash_register",
		"storno",
		"id",
		"number",
		"timestamp_start",
		"timestamp_end",
		"user",
		"buyer",
		"references",
		"allocation_groups",
		"custom_fields"
})
public class Head {
	@JsonProperty("type")
	private String type;
	// "name" is not in @JsonPropertyOrder, so on output it is written after all the listed
	// properties rather than next to "type".
	@JsonProperty("name")
	private String name;
	@JsonProperty("closing_cash_register")
	private ClosingCashRegister closingCashRegister;
	// The Boolean wrapper gives three states: null leaves "storno" out of the output, while false
	// is still written as "storno": false.
	@JsonProperty("storno")
	private Boolean storno;
	@JsonProperty("id")
	private String id;
	// Integer rather than int, so an unset number is omitted from output, whereas a number of 0 is
	// still written as "number": 0.
	@JsonProperty("number")
	private Integer number;
	// Both timestamps are plain strings, passed through without parsing or validation, so the
	// producer decides their format.
	@JsonProperty("timestamp_start")
	private String timestampStart;
	@JsonProperty("timestamp_end")
	private String timestampEnd;
	@JsonProperty("user")
	private User user;
	@JsonProperty("buyer")
	private Buyer buyer;
	// Both lists start as null so they are omitted until set; an empty list set through the setter
	// is written as [].
	@JsonProperty("references")
	private List<Reference> references = null;
	@JsonProperty("allocation_groups")
	private List<String> allocationGroups = null;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	// Returns the live map rather than a copy, so entries a caller puts into it are written out as
	// extra top-level keys.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	@JsonProperty("allocation_groups")
	public List<String> getAllocationGroups() {
		return allocationGroups;
	}

	@JsonProperty("buyer")
	public Buyer getBuyer() {
		return buyer;
	}

	@JsonProperty("closing_cash_register")
	public ClosingCashRegister getClosingCashRegister() {
		return closingCashRegister;
	}

	@JsonProperty("id")
	public String getId() {
		return id;
	}

	@JsonProperty("number")
	public Integer getNumber() {
		return number;
	}

	@JsonProperty("references")
	public List<Reference> getReferences() {
		return references;
	}

	@JsonProperty("storno")
	public Boolean getStorno() {
		return storno;
	}

	@JsonProperty("timestamp_end")
	public String getTimestampEnd() {
		return timestampEnd;
	}

	@JsonProperty("timestamp_start")
	public String getTimestampStart() {
		return timestampStart;
	}

	@JsonProperty("type")
	public String getType() {
		return type;
	}

	@JsonProperty("name")
	public String getName() {
		return name;
	}

	@JsonProperty("user")
	public User getUser() {
		return user;
	}

	// Stores each key that matches no declared property; a key seen twice keeps only its last
	// value.
	@JsonAnySetter
	public void setAdditionalProperty(String argName, Object argValue) {
		this.additionalProperties.put(argName, argValue);
	}

	@JsonProperty("allocation_groups")
	public void setAllocationGroups(List<String> argAllocationGroups) {
		this.allocationGroups = argAllocationGroups;
	}

	@JsonProperty("buyer")
	public void setBuyer(Buyer argBuyer) {
		this.buyer = argBuyer;
	}

	@JsonProperty("closing_cash_register")
	public void setClosingCashRegister(ClosingCashRegister argClosingCashRegister) {
		this.closingCashRegister = argClosingCashRegister;
	}

	@JsonProperty("id")
	public void setId(String argId) {
		this.id = argId;
	}

	@JsonProperty("number")
	public void setNumber(Integer argNumber) {
		this.number = argNumber;
	}

	@JsonProperty("references")
	public void setReferences(List<Reference> argReferences) {
		this.references = argReferences;
	}

	@JsonProperty("storno")
	public void setStorno(Boolean argStorno) {
		this.storno = argStorno;
	}

	@JsonProperty("timestamp_end")
	public void setTimestampEnd(String argTimestampEnd) {
		this.timestampEnd = argTimestampEnd;
	}

	@JsonProperty("timestamp_start")
	public void setTimestampStart(String argTimestampStart) {
		this.timestampStart = argTimestampStart;
	}

	@JsonProperty("type")
	public void setType(String argType) {
		this.type = argType;
	}

	@JsonProperty("name")
	public void setName(String argName) {
		this.name = argName;
	}

	@JsonProperty("user")
	public void setUser(User argUser) {
		this.user = argUser;
	}
}
