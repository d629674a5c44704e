/*
 * Binds a spare-block health status string and a remaining spare block count from JSON, in the
 * same shape as the erase and integrity status classes.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The trailing comma in the order list is allowed by Java array initializers and adds no property.
 */
@JsonInclude(JsonInclude.Include.NON_NULL )
@JsonPropertyOrder({"healthStatus", "remainingSpareBlocks",})
public class SpareBlockStatus {

    @JsonProperty("healthStatus")
    private String healthStatus;
    // May be null if the key is missing, so check it before unboxing it or comparing it with a
    // number.
    @JsonProperty("remainingSpareBlocks")
    private Integer remainingSpareBlocks;

    /**
     * 
     * @return
     *     The healthStatus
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
     * 
     * @return
     *     The remainingSpareBlocks
     */
    @JsonProperty("remainingSpareBlocks")
    public Integer getRemainingSpareBlocks() {
        return remainingSpareBlocks;
    }

    /**
     * 
     * @param remainingSpareBlocks
     *     The remainingSpareBlocks
     */
    @JsonProperty("remainingSpareBlocks")
    public void setRemainingSpareBlocks(Integer remainingSpareBlocks) {
        this.remainingSpareBlocks = remainingSpareBlocks;
    }
}
