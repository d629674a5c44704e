// Stand-in for the absent host: finds items among the host objects the data factory holds.
package dtv.pos.register;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trl.SaleItemType;

public class ItemLocator {
    private static final ItemLocator INSTANCE = new ItemLocator();

    public static ItemLocator getLocator() {
        return INSTANCE;
    }

    /** The item of that id, or null. */
    /** Whether the item is a monetary item (item type MONETARY). */
    public boolean isMonetary(IItem argItem) {
        return argItem != null && "MONETARY".equalsIgnoreCase(argItem.getItemTypeCode());
    }

    public IItem lookupItem(String argItemId) {
        ItemId id = new ItemId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setItemId(argItemId);
        return DataFactory.getObjectByIdNoThrow(id);
    }

    /** A new line of one unit of the item at its list price (a voucher sale line for an item of type VOUCHER); a RETURN line is a return. */
    public ISaleReturnLineItem getSaleLineItem(IItem argItem, SaleItemType argType, String argEntryMethodCode) {
        ISaleReturnLineItem line = "VOUCHER".equalsIgnoreCase(argItem.getItemTypeCode())
                ? DataFactory.createObject(IVoucherSaleLineItem.class) : DataFactory.createObject(ISaleReturnLineItem.class);
        line.setItem(argItem);
        line.setItemId(argItem.getItemId());
        line.setQuantity(java.math.BigDecimal.ONE);
        line.setUnitPrice(argItem.getListPrice());
        line.setExtendedAmount(argItem.getListPrice());
        line.setSaleReturnLineItemTypeCode(argType.getName());
        line.setReturn(argType == SaleItemType.RETURN);
        line.setValue("entryMethodCode", argEntryMethodCode);
        return line;
    }
}
