// Stand-in for the absent host: how e-receipts are issued (not at all, through the web service at once, or queued and sent in the background).
package dtv.pos.iframework.ereceipt;

public enum EReceiptProcessingMode {
    DISABLED, ONLINE, QUEUE;

    /** The mode of that name (any case), null for none. */
    public static EReceiptProcessingMode forName(String argName) {
        for (EReceiptProcessingMode mode : values()) {
            if (mode.name().equalsIgnoreCase(argName)) {
                return mode;
            }
        }
        return null;
    }

    /** True when the name (any case) is this mode's. */
    public boolean matches(String argName) {
        return name().equalsIgnoreCase(argName);
    }
}
