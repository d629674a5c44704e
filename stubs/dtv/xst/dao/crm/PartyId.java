// Stand-in for the absent host: the key of a party.
package dtv.xst.dao.crm;

import standin.HostObjectId;

public class PartyId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private Long _partyId;

    public Long getPartyId() {
        return _partyId;
    }

    public void setPartyId(Long argPartyId) {
        _partyId = argPartyId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_partyId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _partyId = toLong(argParts[0]);
    }
}
