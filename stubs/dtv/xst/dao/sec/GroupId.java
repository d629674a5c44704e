// Stand-in for the absent host: the key of a security group.
package dtv.xst.dao.sec;

import standin.HostObjectId;

public class GroupId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _groupId;

    public String getGroupId() {
        return _groupId;
    }

    public void setGroupId(String argGroupId) {
        _groupId = argGroupId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_groupId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _groupId = argParts[0];
    }
}
