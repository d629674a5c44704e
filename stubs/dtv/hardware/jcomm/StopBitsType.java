// Stand-in for the absent host: stop bits of a serial port ("1", "2", "1.5"), with their serial library value.
package dtv.hardware.jcomm;

public enum StopBitsType {
    ONE("1", 1), TWO("2", 2), ONE_AND_HALF("1.5", 3);

    private final String _name;
    private final int _value;

    StopBitsType(String argName, int argValue) {
        _name = argName;
        _value = argValue;
    }

    /** The stop bits of that name; ONE when unknown. */
    public static StopBitsType forName(String argName) {
        for (StopBitsType type : values()) {
            if (type._name.equals(argName)) {
                return type;
            }
        }
        return ONE;
    }

    public int getJcommValue() {
        return _value;
    }
}
