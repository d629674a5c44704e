// Stand-in for the absent host: the key of a tender.
package dtv.xst.dao.tnd;

import standin.HostObjectId;

public class TenderId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _tenderId;

    public String getTenderId() {
        return _tenderId;
    }

    public void setTenderId(String argTenderId) {
        _tenderId = argTenderId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_tenderId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _tenderId = argParts[0];
    }
}
