// Stand-in for the absent host: query key with initializer.
package dtv.data2.access;

public class QueryKeyWithInitializer {
}
