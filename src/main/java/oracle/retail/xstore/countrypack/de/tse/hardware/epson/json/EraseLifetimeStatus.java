/*
 * Pairs a health status string with a remaining erase count for Jackson binding, using the same
 * two-field layout as DataIntegrity and SpareBlockStatus.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Nulls are skipped on write, and healthStatus is written before remainingEraseCounts whenever
 * both are set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL )
@JsonPropertyOrder({"healthStatus", "remainingEraseCounts"})
public class EraseLifetimeStatus {

    @JsonProperty("healthStatus")
    private String healthStatus;
    // Integer rather than int, so an absent value reads back as null instead of zero.
    @JsonProperty("remainingEraseCounts")
    private Integer remainingEraseCounts;

    /**
     * 
     * @return the healthStatus
     */
    @JsonProperty("healthStatus")
    public String getHealthStatus() {
        return healthStatus;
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
     * The remainingEraseCounts
     */
    @JsonProperty("remainingEraseCounts")
    public Integer getRemainingEraseCounts() {
        return remainingEraseCounts;
    }

    /**
     * 
     * @param remainingEraseCounts
     *     The remainingEraseCounts
     */
    @JsonProperty("remainingEraseCounts")
    public void setRemainingEraseCounts(Integer remainingEraseCounts) {
        this.remainingEraseCounts = remainingEraseCounts;
    }   
}
