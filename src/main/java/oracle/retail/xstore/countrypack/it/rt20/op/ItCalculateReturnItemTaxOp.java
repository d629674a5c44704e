package oracle.retail.xstore.countrypack.it.rt20.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.register.tax.CalculateReturnItemTaxOp;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

/**
 * Extends dtv.pos.register.tax.CalculateReturnItemTaxOp to apply the tax group of the linked sale item to
 * deposits/payments/fees.
 */
public class ItCalculateReturnItemTaxOp extends CalculateReturnItemTaxOp {
    @Inject
    private CustomerAccountHelper _accountHelper;

    /**
     * With no account type in scope, this method never looks at orders. It falls straight to the
     * base lookup.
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
                ICustomerAccountType acctType = getScopedValue(ValueKeys.CURRENT_ACCOUNT_TYPE);
                // If there is no account type, no current account, or no qualifying detail, the
                // base implementation decides.
                if (acctType != null) {
                    // This cast assumes the current account for this type is an item account; any
                    // other account type throws.
                    ICustomerItemAccount account = (ICustomerItemAccount) _accountHelper.getCurrentAccount(acctType);
                    if (account != null) {
                        //for deposits, use the first applied sale item that this op encounters
                        for (ICustomerItemAccountDetail detail : account.getCustItemAccountDetails()) {
                            // The && binds tighter than ||. A detail qualifies if it is open, or
                            // if it is picked and is not a payment.
                            if (_accountHelper.isDetailOpen(detail)
                                    || (_accountHelper.isDetailPicked(detail)
                                    && !_accountHelper.isDetailPayment(detail))) {
                                // Details whose retail line is not a sale/return line carry no
                                // usable group and are skipped.
                                if (detail.getRetailLineItem() instanceof ISaleReturnLineItem) {
                                    ISaleReturnLineItem saleLine = (ISaleReturnLineItem) detail.getRetailLineItem();
                                    //use first tax group encountered
                                    if (!saleLine.getVoid() && saleLine.getTaxGroupId() != null) {
                                        // Details are read in list order, so when linked items
                                        // differ in group, the earliest qualifying one wins.
                                        return saleLine.getTaxGroupId();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return super.getCurrentSaleItemTaxGroup(argItem, argParty);
    }

}
