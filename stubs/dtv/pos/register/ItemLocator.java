// Stand-in for the absent host: finds items among the host objects the data factory holds.
package dtv.pos.register;

import dtv.xst.dao.itm.INonPhysicalItem;

import dtv.pos.register.type.NonPhysicalItemType;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trl.SaleItemType;

public class ItemLocator implements IItemLocator {
    private static final ItemLocator INSTANCE = new ItemLocator();

    public static ItemLocator getLocator() {
        return INSTANCE;
    }

    /** The item of that id, or null. */
    /** Whether the item is a monetary item (item type MONETARY). */
    public boolean isMonetary(IItem argItem) {
        return argItem != null && "MONETARY".equalsIgnoreCase(argItem.getItemTypeCode());
    }

    @Override
    public IItem lookupItem(String argItemId) {
        ItemId id = new ItemId();
        id.setOrganizationId(ConfigurationMgr.getOrganizationId());
        id.setItemId(argItemId);
        return DataFactory.getObjectByIdNoThrow(id);
    }

    /**
     * A new ITEM line of one unit of the item at its list price and in its tax group (a voucher sale line for an item of
     * type VOUCHER); a RETURN line is a return.
     */
    public ISaleReturnLineItem getSaleLineItem(IItem argItem, SaleItemType argType, String argEntryMethodCode) {
        ISaleReturnLineItem line = "VOUCHER".equalsIgnoreCase(argItem.getItemTypeCode())
                ? DataFactory.createObject(IVoucherSaleLineItem.class) : DataFactory.createObject(ISaleReturnLineItem.class);
        line.setItem(argItem);
        line.setItemId(argItem.getItemId());
        line.setValue("lineItemTypeCode", "ITEM");
        line.setQuantity(java.math.BigDecimal.ONE);
        line.setUnitPrice(argItem.getListPrice());
        line.setExtendedAmount(argItem.getListPrice());
        line.setTaxGroupId((argItem.getOptions() == null) ? null : argItem.getOptions().getTaxGroupId());
        line.setSaleReturnLineItemTypeCode(argType.getName());
        line.setReturn(argType == SaleItemType.RETURN);
        line.setValue("entryMethodCode", argEntryMethodCode);
        return line;
    }

    /** A line of the item; a return line when asked for one. */
    @Override
    public ISaleReturnLineItem getSaleLineItem(IItem argItem, SaleItemType argType, boolean argIsReturn, boolean argPrompt,
            String argEntryMethodCode) {
        ISaleReturnLineItem line = getSaleLineItem(argItem, argType, argEntryMethodCode);
        line.setReturn(argIsReturn);
        return line;
    }

    @Override
    public String getAutomaticEntryMethod() {
        return "AUTOMATIC";
    }

    /** The non-physical items of that type: the items whose nonPhysicalItemTypeCode names it (config NonPhysicalItems.<type>). */
    @Override
    public INonPhysicalItem[] getNonPhysicalItemsForType(NonPhysicalItemType argType) {
        String ids = standin.HostConfig.get("NonPhysicalItems." + argType.getName(), "");
        return lookupNonPhysicalItems(ids.isEmpty() ? new String[0] : ids.split(",")).toArray(new INonPhysicalItem[0]);
    }

    /** The non-physical items of those ids that exist. */
    @Override
    public java.util.List<INonPhysicalItem> lookupNonPhysicalItems(String[] argItemIds) {
        java.util.List<INonPhysicalItem> items = new java.util.ArrayList<>();
        for (String id : argItemIds) {
            IItem item = lookupItem(id.trim());
            if (item instanceof INonPhysicalItem) {
                items.add((INonPhysicalItem) item);
            }
        }
        return items;
    }
}
