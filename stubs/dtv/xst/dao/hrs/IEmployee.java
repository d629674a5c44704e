// Stand-in for the absent host: employee.
package dtv.xst.dao.hrs;

public interface IEmployee {
}
