// Stand-in for the absent host: session control trans type code (the kinds of till session transaction).
package dtv.pos.till.types;

public enum SessionControlTransTypeCode implements dtv.i18n.IFormattable {
    TILL_OPEN, TILL_CLOSE, REGISTER_OPEN, REGISTER_CLOSE, STORE_OPEN, STORE_CLOSE;

    /** The kind of that name (any case), or null. */
    public static SessionControlTransTypeCode forName(String argName) {
        for (SessionControlTransTypeCode code : values()) {
            if (code.name().equalsIgnoreCase(argName)) {
                return code;
            }
        }
        return null;
    }

    @Override
    public String getKey() {
        return name();
    }

    @Override
    public dtv.i18n.IFormattable[] getArgs() {
        return new dtv.i18n.IFormattable[0];
    }
}
