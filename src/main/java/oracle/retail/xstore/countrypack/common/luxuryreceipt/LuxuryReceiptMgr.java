package oracle.retail.xstore.countrypack.common.luxuryreceipt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Responsible for configuring receipts and other listed Luxury Receipt behaviors.
 */
public class LuxuryReceiptMgr {

    /*
     * Receipts that will be included in the reporting process. The key is the receiptId property (to simplify
     * lookups when generating reports).
     */
    private Map<String, LuxuryReceiptConfig> receipts_;
    /**
     * This is fixed at construction. When false, setReceipts always stores an empty map, so no
     * config can ever be found.
     */
    private boolean enabled_;

    public LuxuryReceiptMgr(boolean argIsEnabled) {
        enabled_ = argIsEnabled;
    }

    /**
     * Gets the LuxuryReceiptConfig with the given receiptId if it exists.
     *
     * @param argReceiptId the ID of the config to retrieve.
     * @return the LuxuryReceiptConfig having an id matching the given argReceiptId, or null if no such element exists.
     */
    public LuxuryReceiptConfig getConfig(String argReceiptId) {
        // setReceipts must have run first; until then the map is null and this lookup throws a
        // NullPointerException.
        return receipts_.get(argReceiptId);
    }

    /**
     * Gets the LuxuryReceiptConfig object associated with the given report identifier.
     *
     * @param argReportId the reportId to match a configuration for.
     * @return the {@link LuxuryReceiptConfig} associated with the given reportId or null if no such configuration
     * exists.
     */
    public LuxuryReceiptConfig getConfigForReport(String argReportId) {
        LuxuryReceiptConfig rcptCfg = null;
        if (hasReceipts()) {
            for (Map.Entry<String, LuxuryReceiptConfig> entry : receipts_.entrySet()) {
                // Every config needs a non-null report save id, or this throws. If two configs
                // share one, the first one met in the map's unspecified iteration order wins.
                if (entry.getValue().getReportSaveId().equals(argReportId)) {
                    rcptCfg = entry.getValue();
                    break;
                }
            }
        }
        return rcptCfg;
    }

    /**
     * Returns whether one or more Luxury Receipts exist in the configuration
     *
     * @return true if LuxuryReceiptMgr is enabled and has one or more receipts configured,
     * otherwise false.
     */
    public boolean hasReceipts() {
        // This is also false before setReceipts is called and always false for a disabled manager.
        return (receipts_ != null) && !receipts_.isEmpty();
    }

    /**
     * Sets the list of Luxury Receipt configurations that will be utilized for reporting.
     *
     * @param argReceipts a list of receipt configurations
     */
    public void setReceipts(List<LuxuryReceiptConfig> argReceipts) {
        if (enabled_ && (argReceipts != null)) {
            // Collectors.toMap throws IllegalStateException on duplicate receipt ids, so each
            // configured id must be unique.
            receipts_ = argReceipts.stream().collect(Collectors.toMap(rcpt -> rcpt.getReceiptId(), rcpt -> rcpt));
        } else {
            receipts_ = new HashMap<>();
        }
    }

    /**
     * This is package-private, so only classes in this package can test the flag.
     */
    boolean isEnabled() {
        return enabled_;
    }
}
