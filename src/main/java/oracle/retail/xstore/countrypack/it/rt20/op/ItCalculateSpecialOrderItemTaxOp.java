package oracle.retail.xstore.countrypack.it.rt20.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.register.tax.CalculateSpecialOrderItemTaxOp;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

/**
 * Extends dtv.pos.register.tax.CalculateSpecialOrderItemTaxOp to apply the tax group of the linked sale item to
 * deposits/payments/fees.
 */
public class ItCalculateSpecialOrderItemTaxOp extends CalculateSpecialOrderItemTaxOp {
    @Inject
    private CustomerAccountHelper _accountHelper;

    /**
     * Only the account path is used. Without an account type in scope, the base implementation
     * decides, even for deposits, payments and fees.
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
                // base lookup is used.
                if (acctType != null) {
                    // This cast assumes the current account is an item account; any other type
                    // throws.
                    ICustomerItemAccount account = (ICustomerItemAccount) _accountHelper.getCurrentAccount(acctType);
                    if (account != null) {
                        //for deposits, use the first applied sale item that this op encounters
                        for (ICustomerItemAccountDetail detail : account.getCustItemAccountDetails()) {
                            // The && binds tighter than ||, so open details always qualify and
                            // picked details qualify only if they are not payments.
                            if (_accountHelper.isDetailOpen(detail)
                                    || (_accountHelper.isDetailPicked(detail)
                                    && !_accountHelper.isDetailPayment(detail))) {
                                // Non-sale retail lines carry no usable tax group and are ignored.
                                if (detail.getRetailLineItem() instanceof ISaleReturnLineItem) {
                                    ISaleReturnLineItem saleLine = (ISaleReturnLineItem) detail.getRetailLineItem();
                                    //use first tax group encountered
                                    if (!saleLine.getVoid() && saleLine.getTaxGroupId() != null) {
                                        // The first qualifying detail in list order wins, even
                                        // when linked items belong to different groups.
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
