/*
 * Holds two string identifiers, id and slave_id, that Jackson binds to and from a JSON object,
 * writing them in that order and leaving out any that is null. Keys it does not name are kept in a
 * side map and written back after those two.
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
    "slave_id"
})
public class ClosingCashRegister {
	
	@JsonProperty("id")
	private String id;
	@JsonProperty("slave_id")
	private String slaveId;
	// Receives every key that matches neither named property; if a name repeats, the later value
	// replaces the earlier one.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonProperty("id")
	public String getId() {
		return id;
	}

	@JsonProperty("slave_id")
	public String getSlaveId() {
		return slaveId;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("id")
	public void setId(String argId) {
		this.id = argId;
	}

	@JsonProperty("slave_id")
	public void setSlaveId(String argSlaveId) {
		this.slaveId = argSlaveId;
	}

}
