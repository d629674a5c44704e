// Stand-in for the absent host: employee and security-group look-ups.
package dtv.pos.employee;

import dtv.xst.dao.sec.IGroup;

public interface IEmployeeHelper {
    /** The security groups of the organization, by rank. */
    IGroup[] getSortedSecurityGroups();
}
