// Stand-in for the absent host: one key/value entry of a config map.
package dtv.util.config;

public class MapEntryConfig {
    private final String _key;
    private final String _value;

    public MapEntryConfig(String argKey, String argValue) {
        _key = argKey;
        _value = argValue;
    }

    public String getKey() {
        return _key;
    }

    public String getValue() {
        return _value;
    }

    @Override
    public String toString() {
        return _key + "=" + _value;
    }
}
