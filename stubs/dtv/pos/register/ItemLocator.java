// Stand-in for the absent host: finds items among the host objects the data factory holds.
package dtv.pos.register;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemId;

public class ItemLocator {
    private static final ItemLocator INSTANCE = new ItemLocator();

    public static ItemLocator getLocator() {
        return INSTANCE;
    }

    /** The item of that id, or null. */
    public IItem lookupItem(String argItemId) {
        ItemId id = new ItemId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setItemId(argItemId);
        return DataFactory.getObjectByIdNoThrow(id);
    }
}
