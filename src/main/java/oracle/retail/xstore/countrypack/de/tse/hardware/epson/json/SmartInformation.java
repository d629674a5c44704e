/*
 * Aggregates health data for the storage in three nested status objects, dataIntegrity,
 * eraseLifetimeStatus and spareBlockStatus, each with its own healthStatus string. Alongside them
 * it keeps a replacement flag, a retention count and an overall tseHealth string. Jackson binds
 * each key to its field through annotations on the field, the getter and the setter alike, so
 * renaming a key means changing all three plus the order list. Jackson builds each nested object
 * only when its key is present.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The order list writes keys alphabetically, and null members are left out entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL )
@JsonPropertyOrder({    
    "dataIntegrity",
    "eraseLifetimeStatus",
    "isReplacementNeeded",
    "remainingTenYearsDataRetention",
    "spareBlockStatus",
    "tseHealth"
})
public class SmartInformation {

    @JsonProperty("dataIntegrity")
    private DataIntegrity dataIntegrity;
    @JsonProperty("eraseLifetimeStatus")
    private EraseLifetimeStatus eraseLifetimeStatus;
    // Boxed Boolean: a missing key gives null, and using the getter directly in an if statement
    // would then throw NullPointerException on unboxing.
    @JsonProperty("isReplacementNeeded")
    private Boolean isReplacementNeeded;
    // Integer, so a JSON number outside the int range fails binding rather than being truncated.
    @JsonProperty("remainingTenYearsDataRetention")
    private Integer remainingTenYearsDataRetention;
    @JsonProperty("spareBlockStatus")
    private SpareBlockStatus spareBlockStatus;
    // Free-form string; no enum restricts which health values are accepted.
    @JsonProperty("tseHealth")
    private String tseHealth;

    /**
     * 
     * @return
     *     The dataIntegrity
     */
    @JsonProperty("dataIntegrity")
    public DataIntegrity getDataIntegrity() {
        // Returns null when the reply had no dataIntegrity object.
        return dataIntegrity;
    }

    /**
     * 
     * @param dataIntegrity
     *     The dataIntegrity
     */
    @JsonProperty("dataIntegrity")
    public void setDataIntegrity(DataIntegrity dataIntegrity) {
        this.dataIntegrity = dataIntegrity;
    }

    /**
     * 
     * @return
     *     The eraseLifetimeStatus
     */
    @JsonProperty("eraseLifetimeStatus")
    public EraseLifetimeStatus getEraseLifetimeStatus() {
        return eraseLifetimeStatus;
    }

    /**
     * 
     * @param eraseLifetimeStatus
     *     The eraseLifetimeStatus
     */
    @JsonProperty("eraseLifetimeStatus")
    public void setEraseLifetimeStatus(EraseLifetimeStatus eraseLifetimeStatus) {
        this.eraseLifetimeStatus = eraseLifetimeStatus;
    }

    /**
     * 
     * @return
     *     The isReplacementNeeded
     */
    @JsonProperty("isReplacementNeeded")
    public Boolean getIsReplacementNeeded() {
        // Named getIs rather than is, so the bean property stays isReplacementNeeded and matches
        // the JSON key; the explicit annotation binds it either way.
        return isReplacementNeeded;
    }

    /**
     * 
     * @param isReplacementNeeded
     *     The isReplacementNeeded
     */
    @JsonProperty("isReplacementNeeded")
    public void setIsReplacementNeeded(Boolean isReplacementNeeded) {
        this.isReplacementNeeded = isReplacementNeeded;
    }

    /**
     * 
     * @return
     *     The remainingTenYearsDataRetention
     */
    @JsonProperty("remainingTenYearsDataRetention")
    public Integer getRemainingTenYearsDataRetention() {
        return remainingTenYearsDataRetention;
    }

    /**
     * 
     * @param remainingTenYearsDataRetention
     *     The remainingTenYearsDataRetention
     */
    @JsonProperty("remainingTenYearsDataRetention")
    public void setRemainingTenYearsDataRetention(Integer remainingTenYearsDataRetention) {
        this.remainingTenYearsDataRetention = remainingTenYearsDataRetention;
    }

    /**
     * 
     * @return
     *     The spareBlockStatus
     */
    @JsonProperty("spareBlockStatus")
    public SpareBlockStatus getSpareBlockStatus() {
        return spareBlockStatus;
    }

    /**
     * 
     * @param spareBlockStatus
     *     The spareBlockStatus
     */
    @JsonProperty("spareBlockStatus")
    public void setSpareBlockStatus(SpareBlockStatus spareBlockStatus) {
        this.spareBlockStatus = spareBlockStatus;
    }

    /**
     * 
     * @return
     *     The tseHealth
     */
    @JsonProperty("tseHealth")
    public String getTseHealth() {
        return tseHealth;
    }

    /**
     * 
     * @param tseHealth
     *     The tseHealth
     */
    @JsonProperty("tseHealth")
    public void setTseHealth(String tseHealth) {
        this.tseHealth = tseHealth;
    }

}
