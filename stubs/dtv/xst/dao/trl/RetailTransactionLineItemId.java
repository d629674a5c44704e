// Stand-in for the absent host: the key of a transaction line (the transaction's key and the line's sequence).
package dtv.xst.dao.trl;

import dtv.xst.dao.trn.PosTransactionId;

public class RetailTransactionLineItemId extends PosTransactionId {
    private static final long serialVersionUID = 1L;

    private Integer _retailTransactionLineItemSequence;

    public RetailTransactionLineItemId() {
    }

    /** The key of that string form ("org::location::date::workstation::sequence::line"). */
    public RetailTransactionLineItemId(String argValue) {
        setValue(argValue);
    }

    public Integer getRetailTransactionLineItemSequence() {
        return _retailTransactionLineItemSequence;
    }

    public void setRetailTransactionLineItemSequence(Integer argSequence) {
        _retailTransactionLineItemSequence = argSequence;
    }

    @Override
    protected Object[] getKeys() {
        Object[] keys = super.getKeys();
        Object[] result = java.util.Arrays.copyOf(keys, keys.length + 1);
        result[keys.length] = _retailTransactionLineItemSequence;
        return result;
    }

    @Override
    protected void setKeys(String[] argParts) {
        super.setKeys(argParts);
        _retailTransactionLineItemSequence = (argParts[4] == null) ? null : Integer.valueOf(argParts[4]);
    }
}
