package oracle.retail.xstore.countrypack.it.rt20.validations;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.customer.account.type.CustomerItemAccountDetailStateType;
import dtv.pos.customer.account.type.CustomerItemAccountDetailType;
import dtv.pos.customer.account.validation.ValidateVatTaxedPaymentTaxPercentRule;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

/**
 * {@code ItValidateVatTaxedPaymentTaxPercentRule} is similar to base class {@link ValidateVatTaxedPaymentTaxPercentRule} but
 * uses the first non-voided item line of the current account that has a tax group assigned.
 */
public class ItValidateVatTaxedPaymentTaxPercentRule extends ValidateVatTaxedPaymentTaxPercentRule {

    @Inject
    private CustomerAccountHelper _accountHelper;

    /**
     * When the base class finds a line and a current account exists, returns instead the first non-voided
     * item detail line of that account that has a tax group assigned, or {@code null} if there is none.
     */
    @Override
    protected ISaleReturnLineItem getLastDepositOrPaymentLine() {
        // The base line is used only as a trigger. If it is null, null is returned without looking
        // at the account.
        ISaleReturnLineItem retval = super.getLastDepositOrPaymentLine();
        if (retval != null) {
            ICustomerAccountType acctType = getScopedValue(ValueKeys.CURRENT_ACCOUNT_TYPE);
            // With no account type or no current account, the base line is returned unchanged.
            if (acctType != null) {
                ICustomerItemAccount account = (ICustomerItemAccount) _accountHelper.getCurrentAccount(acctType);
                if (account != null) {
                    // From here on, the result is null unless some item detail qualifies, so an
                    // account with no taxed item line yields null even though the base found a
                    // line.
                    retval = null;
                    for (ICustomerItemAccountDetail detail : account.getCustItemAccountDetails()) {
                        // The detail's state code and the line's own void flag are both checked,
                        // so a line voided by either means is skipped. "First" follows the order
                        // of the account's detail list.
                        if (!CustomerItemAccountDetailStateType.VOID.matches(detail.getStateCode())
                            && CustomerItemAccountDetailType.ITEM.matches(detail.getTypeCode())) {
                            if (detail.getRetailLineItem() instanceof ISaleReturnLineItem) {
                                ISaleReturnLineItem saleLine = (ISaleReturnLineItem) detail.getRetailLineItem();
                                if (!saleLine.getVoid() && saleLine.getTaxGroupId() != null) {
                                    retval = saleLine;
                                    break; //First matching item line found, exit loop
                                }
                            }
                        }
                    }
                }
            }

        }
        return retval;
    }

}
