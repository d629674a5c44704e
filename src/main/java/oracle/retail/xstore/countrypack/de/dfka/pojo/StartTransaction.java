/*
 * Wraps a single log_time string as a JSON object. Jackson binds it through the annotated
 * accessors and omits it when null. Any other keys are kept in a map that is written back as extra
 * top-level entries.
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
    "log_time"
})
public class StartTransaction {
    // The time stays an unparsed string, so its format is whatever the producer sends and is not
    // checked here.
    @JsonProperty("log_time")
    private String logTime;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
      return this.additionalProperties;
    }

    @JsonProperty("log_time")
    public String getLogTime() {
        return logTime;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("log_time")
    public void setLogTime(String argLogTime) {
        this.logTime = argLogTime;
    }

}
