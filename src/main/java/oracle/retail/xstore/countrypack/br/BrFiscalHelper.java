package oracle.retail.xstore.countrypack.br;

import dtv.pos.register.ItemLocator;
import dtv.pos.register.specorder.SpecOrderHelper;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.SaleItemType;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Brazil-specific fiscal operations helper.
 * 
 * @see FiscalHelper
 * 
 */
public class BrFiscalHelper extends FiscalHelper {

    @Inject
    private SpecOrderHelper _specOrderHelper;

    /**
     * Determines if {@link ISaleReturnLineItem} is from an extended transaction. Extended transactions include:
     * 
     * <pre>
     * . send
     * . delivery
     * </pre>
     * 
     * @param item
     * @return
     */
    @Override
    public boolean isItemFromExtendedTransaction(ISaleReturnLineItem item) {
        String itemTypeCode = item.getSaleReturnLineItemTypeCode();
        // A non-final item type is extended by itself. A final type is extended only for send
        // sales or when the order is a delivery to the customer.
        boolean retval = !SaleItemType.forName(itemTypeCode).isFinal();
        if (!retval) {
            if (SaleItemType.SEND_SALE.matches(itemTypeCode)) {
                return true;
            }
            else {
                return _specOrderHelper.isDeliveryToCustomer();
            }
        }
        else if (NumberUtils.isZeroOrNull(item.getExtendedAmount()) && ItemLocator.getLocator().isMonetary(item.getItem())) {
            return false;
        }
        return retval;
    }

    /**
     * Checks if the current sale item's selling group ID belongs to the set of <code>SellingGroup</code>(s) configured
     * as non-fiscal. A <code>SaleLineItem</code> with a zero or missing extended amount is never considered non-fiscal.
     */
    @Override
    public boolean isSellingGroupNonFiscal(ISaleReturnLineItem argItem) {
        // The line must have an item with options; the selling group is read without null checks.
        String sellingGroupId = argItem.getItem().getOptions().getSellingGroupId();
        return !StringUtils.isEmpty(sellingGroupId) &&
                !NumberUtils.isZeroOrNull(argItem.getExtendedAmount()) &&
                getNonFiscalSellingGroups().contains(sellingGroupId);
    }

}
