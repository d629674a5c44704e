/*
 * Groups the two nested sections of a storage-info reply, a SmartInformation and a TseInformation,
 * which Jackson binds from the keys of the same names.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Either section may be absent from the reply; it then stays null here and is omitted again on
 * write.
 */
@JsonInclude(JsonInclude.Include.NON_NULL )
@JsonPropertyOrder({
    "smartInformation",
    "tseInformation"
})
public class Output {

    // Callers must null-check this before reading any of its fields, because nothing in this class
    // creates a default instance.
    @JsonProperty("smartInformation")
    private SmartInformation smartInformation;
    @JsonProperty("tseInformation")
    private TseInformation tseInformation;

    /**
     * 
     * @return
     *     The smartInformation
     */
    @JsonProperty("smartInformation")
    public SmartInformation getSmartInformation() {
        return smartInformation;
    }

    /**
     * 
     * @param smartInformation
     *     The smartInformation
     */
    @JsonProperty("smartInformation")
    public void setSmartInformation(SmartInformation smartInformation) {
        this.smartInformation = smartInformation;
    }

    /**
     * 
     * @return
     *     The tseInformation
     */
    @JsonProperty("tseInformation")
    public TseInformation getTseInformation() {
        return tseInformation;
    }

    /**
     * 
     * @param tseInformation
     *     The tseInformation
     */
    @JsonProperty("tseInformation")
    public void setTseInformation(TseInformation tseInformation) {
        this.tseInformation = tseInformation;
    }
}
