// Stand-in for the absent host: the key of a store.
package dtv.xst.dao.loc;

import standin.HostObjectId;

public class RetailLocationId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private Long _retailLocationId;

    public Long getRetailLocationId() {
        return _retailLocationId;
    }

    public void setRetailLocationId(Long argRetailLocationId) {
        _retailLocationId = argRetailLocationId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_retailLocationId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _retailLocationId = toLong(argParts[0]);
    }
}
