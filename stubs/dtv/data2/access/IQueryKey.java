// Stand-in for the absent host: names a named query and the class of its result rows.
package dtv.data2.access;

public interface IQueryKey<T> {
    String getName();

    Class<T> getResultClass();
}
