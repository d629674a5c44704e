/*
 * Holds a health status string and a count of uncorrectable ECC errors, which Jackson reads from
 * or writes to JSON through plain getters and setters over two private fields.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out on write, so an unset count produces no key rather than a JSON null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL )
@JsonPropertyOrder({"healthStatus", "uncorrectableECCErrors"})
public class DataIntegrity {

    @JsonProperty("healthStatus")
    private String healthStatus;
    // This is a boxed Integer, so a missing key leaves null here, and unboxing it to int without a
    // check throws NullPointerException.
    @JsonProperty("uncorrectableECCErrors")
    private Integer uncorrectableECCErrors;

    /**
     * 
     * @return the healthStatus
     */
    @JsonProperty("healthStatus")
    public String getHealthStatus() {
        return healthStatus;
    }

    
    /**
     * RETURNS integer
     * 
     * @return The uncorrectableECCErrors
     */
    @JsonProperty("uncorrectableECCErrors")
    public Integer getUncorrectableECCErrors() {
        return uncorrectableECCErrors;
    }

    /**
     * 
     * @param healthStatus
     *     The healthStatus
     */
    @JsonProperty("healthStatus")
    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    /**
     * 
     * @param uncorrectableECCErrors
     *     The uncorrectableECCErrors
     */
    @JsonProperty("uncorrectableECCErrors")
    public void setUncorrectableECCErrors(Integer uncorrectableECCErrors) {
        this.uncorrectableECCErrors = uncorrectableECCErrors;
    }
    
}
