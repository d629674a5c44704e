// Stand-in for the absent host: generic query result.
package dtv.data2.access;

public interface IGenericQueryResult {
}
