// Stand-in for the absent host: where a text is shown or printed.
package dtv.i18n;

public enum OutputContextType {
    DEFAULT, VIEW, DOCUMENT, FISCAL_DOCUMENT, RECEIPT, LOG, FISCAL_EXPORT, ERROR;

    public String getName() {
        return name();
    }

    /** The context of that name (any case), or DEFAULT. */
    public static OutputContextType forName(String argName) {
        for (OutputContextType type : values()) {
            if (type.name().equalsIgnoreCase(argName)) {
                return type;
            }
        }
        return DEFAULT;
    }
}
