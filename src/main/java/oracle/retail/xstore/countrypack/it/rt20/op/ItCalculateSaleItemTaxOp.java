/*
 * Picks the tax group for deposit, payment and fee non-physical items from the sale item they are
 * tied to, so those lines share that item's taxation. When an account type is in scope, the
 * current customer item account is searched; otherwise the current order's non-void lines are
 * searched. Each search returns the first non-void linked sale line with a non-null tax group. Any
 * other item, or a search that finds nothing, falls back to the parent op's tax group.
 */
package oracle.retail.xstore.countrypack.it.rt20.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.order.OrderHelper;
import dtv.pos.order.OrderMgr;
import dtv.pos.register.tax.CalculateSaleItemTaxOp;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLineDetail;

import javax.inject.Inject;

/**
 * Extends dtv.pos.register.tax.CalculateSaleItemTaxOp to apply the tax group of the linked sale item to
 * deposits/payments/fees.
 */
public class ItCalculateSaleItemTaxOp extends CalculateSaleItemTaxOp {
    @Inject
    private CustomerAccountHelper _accountHelper;
    @Inject
    private OrderMgr _orderMgr;
    @Inject
    private OrderHelper _orderHelper;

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
                ICustomerAccountType acctType = getScopedValue(ValueKeys.CURRENT_ACCOUNT_TYPE);
                // The branch depends only on whether an account type is scoped. If one is scoped
                // but no account or matching detail is found, the order is not consulted and the
                // parent result is used.
                if (acctType != null) {
                    ICustomerItemAccount account = (ICustomerItemAccount) _accountHelper.getCurrentAccount(acctType);
                    if (account != null) {
                        //for deposits, use the first applied sale item that this op encounters
                        for (ICustomerItemAccountDetail detail : account.getCustItemAccountDetails()) {
                            // Open details qualify, and picked details qualify only when they are
                            // not payments.
                            if (_accountHelper.isDetailOpen(detail)
                                    || (_accountHelper.isDetailPicked(detail)
                                    && !_accountHelper.isDetailPayment(detail))) {
                                if (detail.getRetailLineItem() instanceof ISaleReturnLineItem) {
                                    ISaleReturnLineItem saleLine = (ISaleReturnLineItem) detail.getRetailLineItem();
                                    //use first tax group encountered
                                    if (!saleLine.getVoid() && saleLine.getTaxGroupId() != null) {
                                        return saleLine.getTaxGroupId();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //for orders, use the first applied sale item that this op encounters
                    IOrder currentOrder = _orderMgr.getCurrentOrder();
                    // Example: order lines whose shadowed items are void, then in group null, then
                    // in group G yield G; an order with no such line falls through to the parent.
                    for (IOrderLineDetail orderLine : _orderHelper.getNonVoidedLines(currentOrder)) {
                        ISaleReturnLineItem shadowedItem = orderLine.getShadowedSaleItem();
                        if (shadowedItem != null && !shadowedItem.getVoid() && shadowedItem.getTaxGroupId() != null) {
                            return shadowedItem.getTaxGroupId();
                        }
                    }
                }
            }
        }

        // Reached for physical items, for other subtypes, and for searches that find no tax group.
        return super.getCurrentSaleItemTaxGroup(argItem, argParty);
    }

}
