/*
 * Binds a JSON object that holds a list of Module entries and a process data encoding string, with
 * unmatched keys collected in a map and written back out beside them.
 */
package oracle.retail.xstore.countrypack.de.dfka.pojo.main;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.de.dfka.pojo.Module;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"modules",
		"process_data_encoding"
})
public class Tse {
	// Starts as null rather than empty so that, under NON_NULL, an unset list is dropped from the
	// output; after setModules(new ArrayList<>()) the output holds "modules": [] instead.
	@JsonProperty("modules")
	private List<Module> modules = null;
	@JsonProperty("process_data_encoding")
	private String processDataEncoding;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	@JsonProperty("modules")
	public List<Module> getModules() {
		return modules;
	}

	@JsonProperty("process_data_encoding")
	public String getProcessDataEncoding() {
		return processDataEncoding;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("modules")
	public void setModules(List<Module> argModules) {
		this.modules = argModules;
	}

	@JsonProperty("process_data_encoding")
	public void setProcessDataEncoding(String argProcessDataEncoding) {
		this.processDataEncoding = argProcessDataEncoding;
	}
}
