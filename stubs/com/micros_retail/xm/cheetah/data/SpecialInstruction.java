// Stand-in for the absent host: an instruction the register sends to its mobile client (open a URL...).
package com.micros_retail.xm.cheetah.data;

public class SpecialInstruction {
    private final String _type;
    private final String _value;
    private final String _options;

    public SpecialInstruction(String argType, String argValue, String argOptions) {
        _type = argType;
        _value = argValue;
        _options = argOptions;
    }

    public String getType() {
        return _type;
    }

    public String getValue() {
        return _value;
    }

    @Override
    public String toString() {
        return _type + " " + _value + " " + _options;
    }
}
