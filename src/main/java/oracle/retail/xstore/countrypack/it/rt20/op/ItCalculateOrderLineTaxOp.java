package oracle.retail.xstore.countrypack.it.rt20.op;

import dtv.pos.order.CalculateOrderLineTaxOp;
import dtv.pos.order.OrderHelper;
import dtv.pos.order.OrderMgr;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLineDetail;

import javax.inject.Inject;

/**
 * Extends dtv.pos.order.CalculateOrderLineTaxOp to apply the tax group of the linked sale item to
 * deposits/payments/fees.
 */
public class ItCalculateOrderLineTaxOp extends CalculateOrderLineTaxOp {
    @Inject
    private OrderMgr _orderMgr;
    @Inject
    private OrderHelper _orderHelper;

    /**
     * Only deposit, payment and fee items use the order's lines. Every other item, or an order
     * with no usable line, goes to the base lookup.
     */
    @Override
    protected String getCurrentSaleItemTaxGroup(IItem argItem, IParty argParty) {
        /* For deposits, payments, and fees, apply the linked sale item's tax group if present. */
        if (argItem instanceof INonPhysicalItem) {
            INonPhysicalItem npi = (INonPhysicalItem) argItem;
            String npiSubType = npi.getNonPhysicalItemSubtype();
            if (NonPhysicalItemSubType.DEPOSIT.matches(npiSubType)
                    || NonPhysicalItemSubType.PAYMENT.matches(npiSubType)
                    || NonPhysicalItemSubType.FEE.matches(npiSubType)) {

                //use the tax group of the linked sale item
                IOrder currentOrder = _orderMgr.getCurrentOrder();
                // Lines are read in the order getNonVoidedLines returns them, so the first one
                // with a group decides, even when the lines belong to different tax groups.
                for (IOrderLineDetail orderLine : _orderHelper.getNonVoidedLines(currentOrder)) {
                    ISaleReturnLineItem shadowedItem = orderLine.getShadowedSaleItem();
                    // The order line is non-voided, but its shadowed sale line can be void or have
                    // no group. Such lines are passed over.
                    if (shadowedItem != null && !shadowedItem.getVoid() && shadowedItem.getTaxGroupId() != null) {
                        return shadowedItem.getTaxGroupId();
                    }
                }
            }
        }

        return super.getCurrentSaleItemTaxGroup(argItem, argParty);
    }

}
