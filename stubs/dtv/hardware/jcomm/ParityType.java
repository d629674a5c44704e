// Stand-in for the absent host: parity of a serial port, with its serial library value.
package dtv.hardware.jcomm;

public enum ParityType {
    NONE(0), ODD(1), EVEN(2), MARK(3), SPACE(4);

    private final int _value;

    ParityType(int argValue) {
        _value = argValue;
    }

    /** The parity of that name (any case); NONE when unknown. */
    public static ParityType forName(String argName) {
        for (ParityType type : values()) {
            if (type.name().equalsIgnoreCase(argName)) {
                return type;
            }
        }
        return NONE;
    }

    public int getJcommValue() {
        return _value;
    }
}
