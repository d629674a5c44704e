// Stand-in for the absent host: the key of a customer account.
package dtv.xst.dao.cat;

import standin.HostObjectId;

public class CustomerAccountId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _custAccountId;
    private String _custAccountCode;

    public void setCustAccountId(String argCustAccountId) {
        _custAccountId = argCustAccountId;
    }

    public void setCustAccountCode(String argCustAccountCode) {
        _custAccountCode = argCustAccountCode;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_custAccountId, _custAccountCode};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _custAccountId = argParts[0];
        _custAccountCode = argParts[1];
    }
}
