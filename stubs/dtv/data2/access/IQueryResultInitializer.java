// Stand-in for the absent host: query result initializer (fills the derived values of each result row of a named query).
package dtv.data2.access;

public interface IQueryResultInitializer<T> {
    void initialize(T argResult);
}
