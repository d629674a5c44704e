// Stand-in for the absent host: the key of an item.
package dtv.xst.dao.itm;

import standin.HostObjectId;

public class ItemId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _itemId;

    public String getItemId() {
        return _itemId;
    }

    public void setItemId(String argItemId) {
        _itemId = argItemId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_itemId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _itemId = argParts[0];
    }
}
