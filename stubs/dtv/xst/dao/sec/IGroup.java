// Stand-in for the absent host: a security group of employees.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

public interface IGroup extends IDataModel {
    String getGroupId();

    void setGroupId(String argGroupId);

    /** The rank of the group: the lower, the more privileged. */
    int getGroupRank();

    void setGroupRank(int argGroupRank);
}
