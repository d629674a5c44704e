// Stand-in for the absent host: employee property.
package dtv.xst.dao.hrs;

public interface IEmployeeProperty {
}
