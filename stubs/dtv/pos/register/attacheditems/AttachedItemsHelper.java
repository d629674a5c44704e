// Stand-in for the absent host: the items attached to an item, from the host objects the data factory holds (none unless a job stores them).
package dtv.pos.register.attacheditems;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.xst.dao.itm.IAttachedItems;
import standin.HostConfig;

public class AttachedItemsHelper {
    private static final AttachedItemsHelper INSTANCE = new AttachedItemsHelper();

    public static AttachedItemsHelper getInstance() {
        return INSTANCE;
    }

    /** Config key AttachedItems.<item id>: comma-separated ids of the items attached to it (none by default), each with the stored item of its id. */
    public List<IAttachedItems> getAttachedItems(TransDateProvider argDates, String argItemId, long argRetailLocationId) {
        List<IAttachedItems> attached = new ArrayList<>();
        for (String id : HostConfig.get("AttachedItems." + argItemId, "").split(",")) {
            if (!id.trim().isEmpty()) {
                IAttachedItems item = standin.HostObjects.create(IAttachedItems.class);
                item.setValue("attachedItemId", id.trim());
                item.setValue("attachedItem", dtv.data2.access.DataFactory.getHostObjects(dtv.xst.dao.itm.IItem.class).stream()
                    .filter(i -> id.trim().equals(i.getItemId())).findFirst().orElse(null));
                attached.add(item);
            }
        }
        return attached;
    }
}
