// Stand-in for the absent host: data bits of a serial port, with their serial library value.
package dtv.hardware.jcomm;

public enum DataBitsType {
    FIVE(5), SIX(6), SEVEN(7), EIGHT(8);

    private final int _count;

    DataBitsType(int argCount) {
        _count = argCount;
    }

    public static DataBitsType forCount(int argCount, DataBitsType argDefault) {
        for (DataBitsType type : values()) {
            if (type._count == argCount) {
                return type;
            }
        }
        return argDefault;
    }

    public int getJcommValue() {
        return _count;
    }
}
