// Stand-in for the absent host: a text value of the host's configuration.
package dtv.util.config;

public class StringConfig implements IConfigObject {
    private final String _value;

    public StringConfig(String argValue) {
        _value = argValue;
    }

    @Override
    public String toString() {
        return _value;
    }
}
