// Stand-in for the absent host: query key with initializer (each result row goes through the initializer).
package dtv.data2.access;

public class QueryKeyWithInitializer<T> extends QueryKey<T> {
    private final Class<? extends IQueryResultInitializer<T>> _initializer;

    public QueryKeyWithInitializer(String argName, Class<T> argResultClass, Class<? extends IQueryResultInitializer<T>> argInitializer) {
        super(argName, argResultClass);
        _initializer = argInitializer;
    }

    public Class<? extends IQueryResultInitializer<T>> getInitializer() {
        return _initializer;
    }
}
