// Stand-in for the absent host: the key of a legal entity.
package dtv.xst.dao.loc;

import standin.HostObjectId;

public class LegalEntityId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _legalEntityId;

    public String getLegalEntityId() {
        return _legalEntityId;
    }

    public void setLegalEntityId(String argLegalEntityId) {
        _legalEntityId = argLegalEntityId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_legalEntityId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _legalEntityId = argParts[0];
    }
}
