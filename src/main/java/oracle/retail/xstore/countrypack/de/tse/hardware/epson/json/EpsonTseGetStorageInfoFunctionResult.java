/*
 * Defines the top-level JSON shape of a storage-info reply: a function name, an Output object and
 * a result string. Jackson fills all three. Output in turn carries the nested smartInformation and
 * tseInformation objects, so callers go through getOutput() before they can reach either one.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are omitted on write, and the listed order fixes the order in which Jackson writes
 * the keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL )
@JsonPropertyOrder({
    "function",
    "output",
    "result"
})
public class EpsonTseGetStorageInfoFunctionResult {

    @JsonProperty("function")
    private String function;
    @JsonProperty("output")
    private Output output;
    // Kept as a raw string; nothing in this class checks or maps its value.
    @JsonProperty("result")
    private String result;

    /**
     * 
     * @return
     *     The function
     */
    @JsonProperty("function")
    public String getFunction() {
        return function;
    }

    /**
     * 
     * @return
     *     The output
     */
    @JsonProperty("output")
    public Output getOutput() {
        return output;
    }

    /**
     * 
     * @return
     *     The result
     */
    @JsonProperty("result")
    public String getResult() {
        return result;
    }

    /**
     * 
     * @param function
     *     The function
     */
    @JsonProperty("function")
    public void setFunction(String function) {
        this.function = function;
    }

    /**
     * 
     * @param output
     *     The output
     */
    @JsonProperty("output")
    public void setOutput(Output output) {
        this.output = output;
    }

    /**
     * 
     * @param result
     *     The result
     */
    @JsonProperty("result")
    public void setResult(String result) {
        this.result = result;
    }

}
