// Stand-in for the absent host: the key of a property row of a transaction.
package dtv.xst.dao.trn;

public class PosTransactionPropertyId extends PosTransactionId {
    private static final long serialVersionUID = 1L;

    private String _propertyCode;

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    @Override
    protected Object[] getKeys() {
        Object[] keys = super.getKeys();
        Object[] all = java.util.Arrays.copyOf(keys, keys.length + 1);
        all[keys.length] = _propertyCode;
        return all;
    }

    @Override
    protected void setKeys(String[] argParts) {
        super.setKeys(argParts);
        _propertyCode = argParts[4];
    }
}
