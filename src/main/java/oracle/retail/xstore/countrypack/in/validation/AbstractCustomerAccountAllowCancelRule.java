package oracle.retail.xstore.countrypack.in.validation;

import dtv.pos.common.ValueKeys;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.customer.account.ICustomerAccountType;
import dtv.pos.customer.account.type.CustomerAccountFeeType;
import dtv.pos.customer.account.type.CustomerAccountStateType;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.dao.cat.ICustomerItemAccount;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Validates whether customer account is allowed to be cancelled. If there is a restocking fee then prevent cancellation of a customer account with
 * partial payment. To prevent crediting customer for possible restocking fees. In this case there is no restocking fee percentage or amount or
 * restocking fee is 0 then allow cancellation.
 *
 *
 * <p>
 * Parameters:
 * <p/>
 * <dl>
 * <dt>failureKey</dt>
 * <dd>defines the key for the value to look up as the message when this rule fails. The specified value shall always take precedence over the
 * defined value</dd>
 * </dl>
 *
 * @see dtv.pos.framework.validation.ValidationRule
 */
public abstract class AbstractCustomerAccountAllowCancelRule extends AbstractValidationRule
{
    @Inject
    private CustomerAccountHelper _accountHelper;

    /** Failure message */
    private String _failureKey = "_countrypack.in.validation.customerAccountCancelNotAllowed";

    /**
     * Sets the failure message key
     *
     * @param argFailureKey the key of the failure message
     */
    public void setFailureKey(String argFailureKey)
    {
        // A key set here replaces the default message key for every failure of this rule.
        this._failureKey = argFailureKey;
    }

    /**
     * Checks current context for validity.
     *
     * @see dtv.pos.framework.validation.ValidationRule#validate
     */
    @Override
    public IValidationResult validate()
    {
        ICustomerItemAccount account = getAccount();
        // A null account, or one still in the NEW state, always passes. Only accounts past NEW are
        // checked for restocking fees.
        if (account != null && !CustomerAccountStateType.NEW.matches(account.getCustAccountStateCode()))
        {
            BigDecimal restockingFeeAmount = getRestockingFeeFixedAmount();
            BigDecimal restockingFeePercentage = getRestockingFeePercentage();
            // With neither a fixed amount nor a percentage set (null or zero), cancellation is
            // allowed whatever the fee type says.
            if (NumberUtils.isZeroOrNull(restockingFeeAmount) && NumberUtils.isZeroOrNull(restockingFeePercentage))
            {
                return IValidationResult.SUCCESS;
            }
        
            String restockingFeeType = getRestockingFeeType();
            // The fee type, matched case-insensitively, decides which value counts. For example,
            // type PCT with amount 50 and percentage 0 is allowed. A type that is neither AMT nor
            // PCT, or null, passes even when a fee is set.
            if (CustomerAccountFeeType.AMT.getName().equalsIgnoreCase(restockingFeeType) && !NumberUtils.isZeroOrNull(restockingFeeAmount))
            {
                return SimpleValidationResult.getFailed(getFailureKey());
            }
            if (CustomerAccountFeeType.PCT.getName().equalsIgnoreCase(restockingFeeType) && !NumberUtils.isZeroOrNull(restockingFeePercentage))
            {
                return SimpleValidationResult.getFailed(getFailureKey());
            }
        }
        return IValidationResult.SUCCESS;
    }

    protected ICustomerItemAccount getAccount()
    {
        // The current account is looked up by the scoped account type, and the cast means it must
        // be a customer item account.
        ICustomerAccountType type = getScopedValue(ValueKeys.CURRENT_ACCOUNT_TYPE);
        return (ICustomerItemAccount) _accountHelper.getCurrentAccount(type);
    }

    protected String getFailureKey()
    {
        return _failureKey;
    }

    protected abstract BigDecimal getRestockingFeeFixedAmount();

    protected abstract BigDecimal getRestockingFeePercentage();

    protected abstract String getRestockingFeeType();
}
