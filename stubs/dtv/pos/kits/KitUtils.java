// Stand-in for the absent host: kit helpers; an item's kit components are its value "kitComponents" (IKitComponent objects).
package dtv.pos.kits;

import java.util.ArrayList;
import java.util.List;

import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IKitComponent;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public final class KitUtils {
    private KitUtils() {
    }

    /** True when the line's item has kit components. */
    public static boolean isKit(ISaleReturnLineItem argLine) {
        return argLine.getItem() != null && !getComponentItems(argLine.getItem(), null).isEmpty();
    }

    /** The components of a kit item (the stand-in keeps no dated components, so argDate doesn't select). */
    public static List<IKitComponent> getComponentItems(IItem argItem, TransDateProvider argDate) {
        List<IKitComponent> components = new ArrayList<>();
        Object value = (argItem == null) ? null : argItem.getValue("kitComponents");
        if (value instanceof List) {
            for (Object component : (List<?>) value) {
                components.add((IKitComponent) component);
            }
        }
        return components;
    }

    /** The components of a kit item, each with its item's description. */
    public static List<KitComponentDetailResult> getComponentItemDetails(IItem argItem, TransDateProvider argDate) {
        List<KitComponentDetailResult> details = new ArrayList<>();
        for (IKitComponent component : getComponentItems(argItem, argDate)) {
            IItem item = ItemLocator.getLocator().lookupItem(component.getComponentItemId());
            details.add(new KitComponentDetailResult(component.getComponentItemId(), (item == null) ? null : item.getDescription(),
                    component.getQuantityPerKit()));
        }
        return details;
    }
}
