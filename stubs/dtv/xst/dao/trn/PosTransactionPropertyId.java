// Stand-in for the absent host: the key of a transaction property: the transaction's key and the property code.
package dtv.xst.dao.trn;

import java.util.Arrays;

public class PosTransactionPropertyId extends PosTransactionId {
    private static final long serialVersionUID = 1L;

    private String _propertyCode;

    public String getPropertyCode() {
        return _propertyCode;
    }

    public void setPropertyCode(String argPropertyCode) {
        _propertyCode = argPropertyCode;
    }

    @Override
    protected Object[] getKeys() {
        Object[] keys = Arrays.copyOf(super.getKeys(), 5);
        keys[4] = _propertyCode;
        return keys;
    }

    @Override
    protected void setKeys(String[] argParts) {
        super.setKeys(argParts);
        _propertyCode = argParts[4];
    }
}
