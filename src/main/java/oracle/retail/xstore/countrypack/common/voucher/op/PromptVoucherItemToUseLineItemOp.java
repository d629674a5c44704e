package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.register.ItemLocator;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;

/**
 * Sets needed params of SaleReturnLineItem
 * Sets needed item to CURRENT_ITEM attribute
 * 
 */
public class PromptVoucherItemToUseLineItemOp extends PromptVoucherItemToUseOp {

    /**
     * Unlike the parent, this builds no historical voucher record. It points the current sale line
     * at the chosen voucher item instead.
     */
    @Override
    protected void handleSelection(IItem argSelectedItem) {

        IItem voucherItem = ItemLocator.getLocator().lookupItem(argSelectedItem.getItemId());

        setScopedValue(ValueKeys.CURRENT_ITEM, voucherItem);

        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

        if (lineItem != null) {
            // Temporary line for the chosen item, with the same line type and entry method. Only
            // its item attributes are copied, and the line itself is not kept.
            IRetailTransactionLineItem voucherHistoryInfoLine = ItemLocator.getLocator().getSaleLineItem(voucherItem,
                    SaleItemType.forName(lineItem.getSaleReturnLineItemTypeCode()),
                    lineItem.getItemIdEntryMethodCode());

            replaceSaleRetrunLineItemAttributes((ISaleReturnLineItem) voucherHistoryInfoLine, lineItem); // fake line

            // The same line object is stored back, now holding the copied item data.
            setScopedValue(ValueKeys.CURRENT_SALE_LINE, lineItem);
        }
    }

    /**
     * copies the item related attributes from one sale line to another
     * 
     * @param argFromSaleLine line to copy from
     * @param argToSaleLine   line to copy to
     */
    protected void replaceSaleRetrunLineItemAttributes(ISaleReturnLineItem argFromSaleLine,
            ISaleReturnLineItem argToSaleLine) {

        argToSaleLine.setItem(argFromSaleLine.getItem());
        // The source item id goes into the scanned item id of the target line.
        argToSaleLine.setScannedItemId(argFromSaleLine.getItemId());
        argToSaleLine.setTaxGroupId(argFromSaleLine.getTaxGroupId());
        argToSaleLine.setExcludeFromNetSales(argFromSaleLine.getExcludeFromNetSales());
    }
}
