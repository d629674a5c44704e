/*
 * Carries the device status block of a storage-info reply as 27 independent properties. Strings
 * hold dates, identifiers, descriptions and the public key; Integers hold counters, sizes and
 * versions; Booleans hold status flags. Jackson binds each JSON key to its field through matching
 * annotations on the field, getter and setter, and the class adds no logic, validation or derived
 * values. Every property is a reference type, so any key absent from the reply leaves its field
 * null. The object is reached through Output's tseInformation property.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Keys are written alphabetically in this order, and null properties are dropped, so an instance
 * with only serialNumber set serializes to a single-key object. A property added to the class but
 * not to this list is written after all listed ones, so new names belong in the list at their
 * sorted position.
 */
@JsonInclude(JsonInclude.Include.NON_NULL )
@JsonPropertyOrder({
    "certificateExpirationDate",
    "createdSignatures",
    "hardwareVersion",
    "hasPassedSelfTest",
    "hasValidTime",
    "isDataImportInProgress",
    "isExportEnabledIfCspTestFails",
    "isTSEUnlocked",
    "lastExportExecutedDate",
    "maxRegisteredClients",
    "maxSignatures",
    "maxStartedTransactions",
    "maxUpdateDelay",
    "registeredClients",
    "remainingSignatures",
    "serialNumber",
    "signatureAlgorithm",
    "softwareVersion",
    "startedTransactions",
    "tarExportSize",
    "timeUntilNextSelfTest",
    "tseCapacity",
    "tseCurrentSize",
    "tseDescription",
    "tseInitializationState",
    "tsePublicKey",
    "vendorType"
})
public class TseInformation {

    // Kept as the raw string from the reply with no date parsing, so comparing it with a clock
    // needs a parse step in the caller, and its format is whatever the JSON contained.
    @JsonProperty("certificateExpirationDate")
    private String certificateExpirationDate;
    // Integer counter: a JSON number beyond the int range makes Jackson fail the whole binding
    // rather than wrap around, and a missing key leaves null rather than 0.
    @JsonProperty("createdSignatures")
    private Integer createdSignatures;
    @JsonProperty("hardwareVersion")
    private Integer hardwareVersion;
    // Boxed Boolean, where null means the key was absent and is distinct from false;
    // Boolean.TRUE.equals(getHasPassedSelfTest()) reads it without the NullPointerException that
    // auto-unboxing a null would throw.
    @JsonProperty("hasPassedSelfTest")
    private Boolean hasPassedSelfTest;
    // Follows the same three-state rule as the other flags: true, false, or null when the reply
    // omitted it.
    @JsonProperty("hasValidTime")
    private Boolean hasValidTime;
    // Bound like the other flags. When the key is missing it stays null, and NON_NULL then omits
    // it on write instead of emitting false.
    @JsonProperty("isDataImportInProgress")
    private Boolean isDataImportInProgress;
    @JsonProperty("isExportEnabledIfCspTestFails")
    private Boolean isExportEnabledIfCspTestFails;
    // The capital letters in this key must match exactly, because Jackson compares property names
    // case-sensitively by default, so the annotation string must keep this spelling.
    @JsonProperty("isTSEUnlocked")
    private Boolean isTSEUnlocked;
    // Another unparsed date string; a missing key leaves null, not an empty string.
    @JsonProperty("lastExportExecutedDate")
    private String lastExportExecutedDate;
    // The limit and the current count arrive as separate Integers, and nothing here checks that
    // registeredClients stays at or below this value. A caller computing free slots, for example
    // 10 minus 3 giving 7, must first null-check both.
    @JsonProperty("maxRegisteredClients")
    private Integer maxRegisteredClients;
    // No check here ties this to createdSignatures and remainingSignatures. A caller relying on
    // created plus remaining equalling the maximum, for example 100 + 900 = 1000, must verify that
    // itself.
    @JsonProperty("maxSignatures")
    private Integer maxSignatures;
    // Transaction limit paired with startedTransactions; either may be null on its own, because
    // each is bound from its own key.
    @JsonProperty("maxStartedTransactions")
    private Integer maxStartedTransactions;
    // Whole-number value with no unit attached in this class; it is passed through exactly as
    // received.
    @JsonProperty("maxUpdateDelay")
    private Integer maxUpdateDelay;
    // Current count read alongside maxRegisteredClients; a missing key leaves null here, not 0.
    @JsonProperty("registeredClients")
    private Integer registeredClients;
    @JsonProperty("remainingSignatures")
    private Integer remainingSignatures;
    // Held as a string, so the characters of the reply value are kept unchanged.
    @JsonProperty("serialNumber")
    private String serialNumber;
    // Algorithm identifier kept as text; this class does not map it to any Java security algorithm
    // name.
    @JsonProperty("signatureAlgorithm")
    private String signatureAlgorithm;
    // Integer like hardwareVersion, so each version is a single whole number with no dotted parts.
    @JsonProperty("softwareVersion")
    private Integer softwareVersion;
    @JsonProperty("startedTransactions")
    private Integer startedTransactions;
    // Size figure held as Integer; values above 2147483647 cannot be represented and make binding
    // fail.
    @JsonProperty("tarExportSize")
    private Integer tarExportSize;
    // Passed through with no unit conversion; null when the reply omits it.
    @JsonProperty("timeUntilNextSelfTest")
    private Integer timeUntilNextSelfTest;
    // Capacity and current size are separate Integers, so a fill percentage must be computed by
    // the caller, for example 250 of 1000 giving 25. Check first that capacity is non-null and
    // non-zero, because integer division by zero throws ArithmeticException.
    @JsonProperty("tseCapacity")
    private Integer tseCapacity;
    @JsonProperty("tseCurrentSize")
    private Integer tseCurrentSize;
    // Free-text description that nothing in this class interprets.
    @JsonProperty("tseDescription")
    private String tseDescription;
    // The initialization state arrives as a string, not an enum, so any value in the reply is
    // accepted, and comparisons must match its exact text.
    @JsonProperty("tseInitializationState")
    private String tseInitializationState;
    // The public key is held as the string from the reply, in whatever text encoding the JSON
    // used; no key object is built here.
    @JsonProperty("tsePublicKey")
    private String tsePublicKey;
    // Vendor type string, unvalidated, and null when absent.
    @JsonProperty("vendorType")
    private String vendorType;

    /**
     * 
     * @return
     *     The certificateExpirationDate
     */
    @JsonProperty("certificateExpirationDate")
    public String getCertificateExpirationDate() {
        return certificateExpirationDate;
    }

    /**
     * 
     * @param certificateExpirationDate
     *     The certificateExpirationDate
     */
    @JsonProperty("certificateExpirationDate")
    public void setCertificateExpirationDate(String certificateExpirationDate) {
        // Setters store the reference as given, including null, with no validation; setting null
        // here makes the key drop out on the next write.
        this.certificateExpirationDate = certificateExpirationDate;
    }

    /**
     * 
     * @return
     *     The createdSignatures
     */
    @JsonProperty("createdSignatures")
    public Integer getCreatedSignatures() {
        return createdSignatures;
    }

    /**
     * 
     * @param createdSignatures
     *     The createdSignatures
     */
    @JsonProperty("createdSignatures")
    public void setCreatedSignatures(Integer createdSignatures) {
        this.createdSignatures = createdSignatures;
    }

    /**
     * 
     * @return
     *     The hardwareVersion
     */
    @JsonProperty("hardwareVersion")
    public Integer getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * 
     * @param hardwareVersion
     *     The hardwareVersion
     */
    @JsonProperty("hardwareVersion")
    public void setHardwareVersion(Integer hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    /**
     * 
     * @return
     *     The hasPassedSelfTest
     */
    @JsonProperty("hasPassedSelfTest")
    public Boolean getHasPassedSelfTest() {
        return hasPassedSelfTest;
    }

    /**
     * 
     * @param hasPassedSelfTest
     *     The hasPassedSelfTest
     */
    @JsonProperty("hasPassedSelfTest")
    public void setHasPassedSelfTest(Boolean hasPassedSelfTest) {
        this.hasPassedSelfTest = hasPassedSelfTest;
    }

    /**
     * 
     * @return
     *     The hasValidTime
     */
    @JsonProperty("hasValidTime")
    public Boolean getHasValidTime() {
        return hasValidTime;
    }

    /**
     * 
     * @param hasValidTime
     *     The hasValidTime
     */
    @JsonProperty("hasValidTime")
    public void setHasValidTime(Boolean hasValidTime) {
        this.hasValidTime = hasValidTime;
    }

    /**
     * 
     * @return
     *     The isDataImportInProgress
     */
    @JsonProperty("isDataImportInProgress")
    public Boolean getIsDataImportInProgress() {
        return isDataImportInProgress;
    }

    /**
     * 
     * @param isDataImportInProgress
     *     The isDataImportInProgress
     */
    @JsonProperty("isDataImportInProgress")
    public void setIsDataImportInProgress(Boolean isDataImportInProgress) {
        this.isDataImportInProgress = isDataImportInProgress;
    }

    /**
     * 
     * @return
     *     The isExportEnabledIfCspTestFails
     */
    @JsonProperty("isExportEnabledIfCspTestFails")
    public Boolean getIsExportEnabledIfCspTestFails() {
        return isExportEnabledIfCspTestFails;
    }

    /**
     * 
     * @param isExportEnabledIfCspTestFails
     *     The isExportEnabledIfCspTestFails
     */
    @JsonProperty("isExportEnabledIfCspTestFails")
    public void setIsExportEnabledIfCspTestFails(Boolean isExportEnabledIfCspTestFails) {
        this.isExportEnabledIfCspTestFails = isExportEnabledIfCspTestFails;
    }

    /**
     * 
     * @return
     *     The isTSEUnlocked
     */
    @JsonProperty("isTSEUnlocked")
    public Boolean getIsTSEUnlocked() {
        return isTSEUnlocked;
    }

    /**
     * 
     * @param isTSEUnlocked
     *     The isTSEUnlocked
     */
    @JsonProperty("isTSEUnlocked")
    public void setIsTSEUnlocked(Boolean isTSEUnlocked) {
        this.isTSEUnlocked = isTSEUnlocked;
    }

    /**
     * 
     * @return
     *     The lastExportExecutedDate
     */
    @JsonProperty("lastExportExecutedDate")
    public String getLastExportExecutedDate() {
        return lastExportExecutedDate;
    }

    /**
     * 
     * @param lastExportExecutedDate
     *     The lastExportExecutedDate
     */
    @JsonProperty("lastExportExecutedDate")
    public void setLastExportExecutedDate(String lastExportExecutedDate) {
        this.lastExportExecutedDate = lastExportExecutedDate;
    }

    /**
     * 
     * @return
     *     The maxRegisteredClients
     */
    @JsonProperty("maxRegisteredClients")
    public Integer getMaxRegisteredClients() {
        return maxRegisteredClients;
    }

    /**
     * 
     * @param maxRegisteredClients
     *     The maxRegisteredClients
     */
    @JsonProperty("maxRegisteredClients")
    public void setMaxRegisteredClients(Integer maxRegisteredClients) {
        this.maxRegisteredClients = maxRegisteredClients;
    }

    /**
     * 
     * @return
     *     The maxSignatures
     */
    @JsonProperty("maxSignatures")
    public Integer getMaxSignatures() {
        return maxSignatures;
    }

    /**
     * 
     * @param maxSignatures
     *     The maxSignatures
     */
    @JsonProperty("maxSignatures")
    public void setMaxSignatures(Integer maxSignatures) {
        this.maxSignatures = maxSignatures;
    }

    /**
     * 
     * @return
     *     The maxStartedTransactions
     */
    @JsonProperty("maxStartedTransactions")
    public Integer getMaxStartedTransactions() {
        return maxStartedTransactions;
    }

    /**
     * 
     * @param maxStartedTransactions
     *     The maxStartedTransactions
     */
    @JsonProperty("maxStartedTransactions")
    public void setMaxStartedTransactions(Integer maxStartedTransactions) {
        this.maxStartedTransactions = maxStartedTransactions;
    }

    /**
     * 
     * @return
     *     The maxUpdateDelay
     */
    @JsonProperty("maxUpdateDelay")
    public Integer getMaxUpdateDelay() {
        return maxUpdateDelay;
    }

    /**
     * 
     * @param maxUpdateDelay
     *     The maxUpdateDelay
     */
    @JsonProperty("maxUpdateDelay")
    public void setMaxUpdateDelay(Integer maxUpdateDelay) {
        this.maxUpdateDelay = maxUpdateDelay;
    }

    /**
     * 
     * @return
     *     The registeredClients
     */
    @JsonProperty("registeredClients")
    public Integer getRegisteredClients() {
        return registeredClients;
    }

    /**
     * 
     * @param registeredClients
     *     The registeredClients
     */
    @JsonProperty("registeredClients")
    public void setRegisteredClients(Integer registeredClients) {
        this.registeredClients = registeredClients;
    }

    /**
     * 
     * @return
     *     The remainingSignatures
     */
    @JsonProperty("remainingSignatures")
    public Integer getRemainingSignatures() {
        return remainingSignatures;
    }

    /**
     * 
     * @param remainingSignatures
     *     The remainingSignatures
     */
    @JsonProperty("remainingSignatures")
    public void setRemainingSignatures(Integer remainingSignatures) {
        this.remainingSignatures = remainingSignatures;
    }

    /**
     * 
     * @return
     *     The serialNumber
     */
    @JsonProperty("serialNumber")
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 
     * @param serialNumber
     *     The serialNumber
     */
    @JsonProperty("serialNumber")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * 
     * @return
     *     The signatureAlgorithm
     */
    @JsonProperty("signatureAlgorithm")
    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     * 
     * @param signatureAlgorithm
     *     The signatureAlgorithm
     */
    @JsonProperty("signatureAlgorithm")
    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    /**
     * 
     * @return
     *     The softwareVersion
     */
    @JsonProperty("softwareVersion")
    public Integer getSoftwareVersion() {
        return softwareVersion;
    }

    /**
     * 
     * @param softwareVersion
     *     The softwareVersion
     */
    @JsonProperty("softwareVersion")
    public void setSoftwareVersion(Integer softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    /**
     * 
     * @return
     *     The startedTransactions
     */
    @JsonProperty("startedTransactions")
    public Integer getStartedTransactions() {
        return startedTransactions;
    }

    /**
     * 
     * @param startedTransactions
     *     The startedTransactions
     */
    @JsonProperty("startedTransactions")
    public void setStartedTransactions(Integer startedTransactions) {
        this.startedTransactions = startedTransactions;
    }

    /**
     * 
     * @return
     *     The tarExportSize
     */
    @JsonProperty("tarExportSize")
    public Integer getTarExportSize() {
        return tarExportSize;
    }

    /**
     * 
     * @param tarExportSize
     *     The tarExportSize
     */
    @JsonProperty("tarExportSize")
    public void setTarExportSize(Integer tarExportSize) {
        this.tarExportSize = tarExportSize;
    }

    /**
     * 
     * @return
     *     The timeUntilNextSelfTest
     */
    @JsonProperty("timeUntilNextSelfTest")
    public Integer getTimeUntilNextSelfTest() {
        return timeUntilNextSelfTest;
    }

    /**
     * 
     * @param timeUntilNextSelfTest
     *     The timeUntilNextSelfTest
     */
    @JsonProperty("timeUntilNextSelfTest")
    public void setTimeUntilNextSelfTest(Integer timeUntilNextSelfTest) {
        this.timeUntilNextSelfTest = timeUntilNextSelfTest;
    }

    /**
     * 
     * @return
     *     The tseCapacity
     */
    @JsonProperty("tseCapacity")
    public Integer getTseCapacity() {
        return tseCapacity;
    }

    /**
     * 
     * @param tseCapacity
     *     The tseCapacity
     */
    @JsonProperty("tseCapacity")
    public void setTseCapacity(Integer tseCapacity) {
        this.tseCapacity = tseCapacity;
    }

    /**
     * 
     * @return
     *     The tseCurrentSize
     */
    @JsonProperty("tseCurrentSize")
    public Integer getTseCurrentSize() {
        // May return null independently of getTseCapacity().
        return tseCurrentSize;
    }

    /**
     * 
     * @param tseCurrentSize
     *     The tseCurrentSize
     */
    @JsonProperty("tseCurrentSize")
    public void setTseCurrentSize(Integer tseCurrentSize) {
        this.tseCurrentSize = tseCurrentSize;
    }

    /**
     * 
     * @return
     *     The tseDescription
     */
    @JsonProperty("tseDescription")
    public String getTseDescription() {
        return tseDescription;
    }

    /**
     * 
     * @param tseDescription
     *     The tseDescription
     */
    @JsonProperty("tseDescription")
    public void setTseDescription(String tseDescription) {
        this.tseDescription = tseDescription;
    }

    /**
     * 
     * @return
     *     The tseInitializationState
     */
    @JsonProperty("tseInitializationState")
    public String getTseInitializationState() {
        // Returns the raw state text; a caller branching on it should put the constant on the left
        // of equals, so a null return gives false instead of a NullPointerException.
        return tseInitializationState;
    }

    /**
     * 
     * @param tseInitializationState
     *     The tseInitializationState
     */
    @JsonProperty("tseInitializationState")
    public void setTseInitializationState(String tseInitializationState) {
        this.tseInitializationState = tseInitializationState;
    }

    /**
     * 
     * @return
     *     The tsePublicKey
     */
    @JsonProperty("tsePublicKey")
    public String getTsePublicKey() {
        return tsePublicKey;
    }

    /**
     * 
     * @param tsePublicKey
     *     The tsePublicKey
     */
    @JsonProperty("tsePublicKey")
    public void setTsePublicKey(String tsePublicKey) {
        this.tsePublicKey = tsePublicKey;
    }

    /**
     * 
     * @return
     *     The vendorType
     */
    @JsonProperty("vendorType")
    public String getVendorType() {
        return vendorType;
    }

    /**
     * 
     * @param vendorType
     *     The vendorType
     */
    @JsonProperty("vendorType")
    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }
}
