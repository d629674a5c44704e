// Stand-in for the absent host: employee property id.
package dtv.xst.dao.hrs;

public class EmployeePropertyId {
}
