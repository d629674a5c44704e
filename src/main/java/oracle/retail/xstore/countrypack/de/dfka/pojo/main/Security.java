/*
 * Wraps a single Tse from this same package under the "tse" key and keeps every other key of the
 * object in a map, so those keys survive a read-then-write round trip.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo.main;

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
		"tse"
})
public class Security {
	@JsonProperty("tse")
	private Tse tse;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	@JsonProperty("tse")
	public Tse getTse() {
		return tse;
	}

	// A key that appears twice keeps only its last value, because HashMap.put replaces the earlier
	// entry.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("tse")
	public void setTse(Tse argTse) {
		this.tse = argTse;
	}
}
