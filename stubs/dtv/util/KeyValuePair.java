// Stand-in for the absent host: a key with its value.
package dtv.util;

public class KeyValuePair<K, V> implements IKeyedValue<K, V> {
    private final K _key;
    private final V _value;

    public KeyValuePair(K argKey, V argValue) {
        _key = argKey;
        _value = argValue;
    }

    @Override
    public K getKey() {
        return _key;
    }

    @Override
    public V getValue() {
        return _value;
    }

    @Override
    public String toString() {
        return _key + "=" + _value;
    }
}
