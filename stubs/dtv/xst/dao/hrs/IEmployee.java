// Stand-in for the absent host: an employee, the kind of system user that has a party and an employee id.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;
import dtv.xst.daocommon.ISystemUser;

public interface IEmployee extends ISystemUser, IDataModel {
    long getOrganizationId();

    String getEmployeeId();

    void setEmployeeId(String argEmployeeId);

    String getEmployeeStatusCode();

    void setEmployeeStatusCode(String argStatusCode);

    /** The employee's group memberships as stored (a bit string). */
    String getGroupMembershipRaw();

    IParty getOperatorParty();

    IParty getParty();
}
