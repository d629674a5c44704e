// Stand-in for the absent host: flow control of a serial port, with its serial library value.
package dtv.hardware.jcomm;

public enum FlowcontrolType {
    NONE(0), RTSCTS(3), XONXOFF(12);

    private final int _value;

    FlowcontrolType(int argValue) {
        _value = argValue;
    }

    public static FlowcontrolType forName(String argName, FlowcontrolType argDefault) {
        for (FlowcontrolType type : values()) {
            if (type.name().equalsIgnoreCase(argName)) {
                return type;
            }
        }
        return argDefault;
    }

    public int getJcommValue() {
        return _value;
    }
}
