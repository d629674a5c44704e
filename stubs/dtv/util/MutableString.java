// Stand-in for the absent host: a text registered with the locale manager, its translation taken again when the locale changes.
package dtv.util;

public class MutableString {
    private String _value;

    public MutableString(String argValue) {
        _value = argValue;
    }

    public void setValue(String argValue) {
        _value = argValue;
    }

    @Override
    public String toString() {
        return _value;
    }
}
