// Stand-in for the absent host: the key of a register.
package dtv.xst.dao.loc;

import standin.HostObjectId;

public class WorkstationId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;
    private Long _workstationId;

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    public Long getWorkstationId() {
        return _workstationId;
    }

    public void setWorkstationId(Long argWorkstationId) {
        _workstationId = argWorkstationId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_retailLocationId, _workstationId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _retailLocationId = toLong(argParts[0]);
        _workstationId = toLong(argParts[1]);
    }
}
