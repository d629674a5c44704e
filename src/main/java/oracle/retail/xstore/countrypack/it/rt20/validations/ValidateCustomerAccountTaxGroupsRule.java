package oracle.retail.xstore.countrypack.it.rt20.validations;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.customer.account.type.CustomerItemAccountDetailType;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.dao.cat.ICustomerItemAccount;
import dtv.xst.dao.cat.ICustomerItemAccountDetail;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * {@code ValidateCustomerAccountTaxGroupsRule} attempts to prevent customer account deposits and payments if all
 * detail line items are not belonging to same Tax Group
 */
public class ValidateCustomerAccountTaxGroupsRule
    extends AbstractValidationRule
{
    @Inject
    private CustomerAccountHelper _accountHelper;
    private String validationErrorMessageKey_ = "_countrypack.it.validateDepositDifferentTaxation";


    /**
     * Returns a failed validation result if a deposit is involved and the account's detail lines
     * do not have a uniform tax group
     */
    @Override
    public IValidationResult validate()
    {
        boolean hasDeposits = false;
        boolean hasDifferentTaxGroups = false;

        // a non-zero entered amount means a deposit is being entered
        BigDecimal depositAmt = getScopedValue(ValueKeys.ENTERED_ITEM_PRICE);
        // An entered amount alone counts as a deposit, even when no account detail line is a
        // deposit.
        if (!NumberUtils.isZeroOrNull(depositAmt)) { hasDeposits = true; }

        // compare the tax groups of the account's open or picked non-payment detail lines
        ICustomerAccountType acctType = getScopedValue(ValueKeys.CURRENT_ACCOUNT_TYPE);
        if (acctType != null)
        {
            ICustomerItemAccount account = (ICustomerItemAccount) _accountHelper.getCurrentAccount(acctType);
            if (account != null)
            {
                String taxGroupId = null;
                for (ICustomerItemAccountDetail detail : account.getCustItemAccountDetails())
                {
                    // && binds tighter than ||, so open details count even when they are payments.
                    // Picked details count only when they are not payments.
                    if ((_accountHelper.isDetailOpen(detail)
                        || _accountHelper.isDetailPicked(detail) && !_accountHelper.isDetailPayment(detail))
                        && detail.getRetailLineItem() instanceof ISaleReturnLineItem)
                    {
                        ISaleReturnLineItem saleLine = (ISaleReturnLineItem)detail.getRetailLineItem();
                        // Voided lines and lines without a tax group are ignored, both for the
                        // deposit flag and for the comparison, so a single taxed line can never
                        // fail the rule.
                        if (!saleLine.getVoid() && saleLine.getTaxGroupId() != null)
                        {
                            String typeCode = detail.getTypeCode();
                            if (CustomerItemAccountDetailType.DEPOSIT.matches(typeCode))
                            {
                                hasDeposits = true;
                            }
                            // The first taxed line sets the reference group, and later lines are
                            // only compared with it. The loop does not stop at a mismatch, because
                            // a later deposit line can still set the deposit flag.
                            if (taxGroupId != null)
                            {
                                // The comparison ignores case, so "a1" and "A1" count as the same
                                // group.
                                if (!taxGroupId.equalsIgnoreCase(saleLine.getTaxGroupId()))
                                {
                                    hasDifferentTaxGroups = true;
                                }
                                continue;
                            }
                            taxGroupId = saleLine.getTaxGroupId();
                        }
                    }
                }
            }
        }
        // Mixed tax groups fail only together with a deposit. Mixed groups on payment-only
        // activity pass.
        if (hasDifferentTaxGroups && hasDeposits)
        {
            return SimpleValidationResult.getFailed(getValidationErrorMessageKey());
        }
        return IValidationResult.SUCCESS;
    }
    
    // RULE ATTRIBUTES

    /**
     * @return Returns the key for the error message that is displayed to the Cashier when this validation fails
     */
    public String getValidationErrorMessageKey()
    {
        return validationErrorMessageKey_;
    }

    /**
     * Sets the key for the error message that should be displayed to the Cashier when this validation fails
     *
     * @param argValidationErrorMessageKey The key for the error message
     */
    public void setValidationErrorMessageKey(String argValidationErrorMessageKey)
    {
        validationErrorMessageKey_ = argValidationErrorMessageKey;
    }
}
