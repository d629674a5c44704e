// Stand-in for the absent host: the key of a document kept with a transaction.
package dtv.xst.dao.trn;

public class TransactionAttachmentId extends TransactionAttachmentPropertyId {
    private static final long serialVersionUID = 1L;

    @Override
    protected Object[] getKeys() {
        Object[] keys = super.getKeys();
        return java.util.Arrays.copyOf(keys, keys.length - 1);
    }

    @Override
    protected void setKeys(String[] argParts) {
        super.setKeys(java.util.Arrays.copyOf(argParts, argParts.length + 1));
    }
}
