// Stand-in for the absent host: a value with its key.
package dtv.util;

public interface IKeyedValue<K, V> {
    K getKey();

    V getValue();
}
