// Stand-in for the absent host: the key of a property row of a document kept with a transaction.
package dtv.xst.dao.trn;

public class TransactionAttachmentPropertyId extends PosTransactionPropertyId {
    private static final long serialVersionUID = 1L;

    private String _attachmentType;

    public void setAttachmentType(String argAttachmentType) {
        _attachmentType = argAttachmentType;
    }

    @Override
    protected Object[] getKeys() {
        Object[] keys = super.getKeys();
        Object[] all = java.util.Arrays.copyOf(keys, keys.length + 1);
        all[keys.length - 1] = _attachmentType;
        all[keys.length] = keys[keys.length - 1];
        return all;
    }

    @Override
    protected void setKeys(String[] argParts) {
        super.setKeys(new String[] {argParts[0], argParts[1], argParts[2], argParts[3], argParts[5]});
        _attachmentType = argParts[4];
    }
}
