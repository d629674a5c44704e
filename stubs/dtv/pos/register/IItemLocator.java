// Stand-in for the absent host: finds items and makes sale lines of them.
package dtv.pos.register;

import dtv.pos.register.type.NonPhysicalItemType;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;

public interface IItemLocator {
    IItem lookupItem(String argItemId);

    ISaleReturnLineItem getSaleLineItem(IItem argItem, SaleItemType argType, boolean argIsReturn, boolean argPrompt, String argEntryMethodCode);

    /** The entry method of lines the register adds itself. */
    String getAutomaticEntryMethod();

    INonPhysicalItem[] getNonPhysicalItemsForType(NonPhysicalItemType argType);

    java.util.List<INonPhysicalItem> lookupNonPhysicalItems(String[] argItemIds);
}
