// Stand-in for the absent host: query result initializer.
package dtv.data2.access;

public interface IQueryResultInitializer {
}
