/*
 * Run condition that decides whether a tax-free eligibility check should run for the current
 * retail sale. Its parameters choose a target ("country" or "card") and an optional
 * single-card-swipe state to match. shouldRunImpl first applies general gates and requires a
 * positive sale total. It then applies the checks for the chosen target and finally compares the
 * swipe setting.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Determine if a check on the eligibility for TaxFree is required.
 * The "target" parameter selects the check: country or card.
 */
public class IsTaxFreeEligibilityCheckApplicable extends AbstractRunCondition
{
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    @Inject
    protected TransactionScope transactionScope_;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    TaxFreeEligibilityHelper eligibilityHelper_;

    /**
     * Any value other than "country" or "card", including null, skips the target-specific checks.
     */
    protected String targetData_;
    /**
     * Null when "ipEnabled" is not configured, which turns off the final comparison with the swipe
     * setting.
     */
    protected Boolean ipRequiredState_;

    @Inject private SysConfigAccessor _sysConfig;

    @Override
    public void setParameter(String argKey, String argValue)
    {
        if ("target".equalsIgnoreCase(argKey))
        {
            targetData_ = argValue;
        }
        else if ("ipEnabled".equalsIgnoreCase(argKey))
        {
            ipRequiredState_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argKey, argValue);
        }
    }

    @Override
    protected boolean shouldRunImpl()
    {
        if (!trainingModeHelper_.isTrainingMode()
                && _sysConfig.isTaxFreeInvoicingEnabled()
                && !Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                && transactionScope_.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE) == null)
        {
            IRetailTransaction curTrans = transactionScope_.getTransaction(TransactionType.RETAIL_SALE);
            if (curTrans == null)
            {
                return false;
            }
            // A zero or negative total fails. For a total of 0.00, compareTo returns 0, and for
            // -5.00 it returns 1, so both are >= 0.
            if (BigDecimal.ZERO.compareTo(curTrans.getTotal()) >= 0)
            {
                return false;
            }
            if ("country".equalsIgnoreCase(targetData_))
            {
                // The country check fails when the provider's node has customer eligibility
                // checking off, or when issuing only if not tendered combines with ipEnabled=true,
                // or when the customer or the customer's country is missing or empty.
                if (!_sysConfig.isCheckCustomerEligibilityActive(taxFreeProvider_.getProviderConfigurationNode())
                        || (taxFreeProvider_.getCountryRequirements().getIssueOnlyIfNotTendered()
                        && Boolean.TRUE.equals(ipRequiredState_)) || curTrans.getCustomerParty() == null
                        || StringUtils.isEmpty(curTrans.getCustomerParty().getCountry()))
                {
                    return false;
                }
            }
            else if ("card".equalsIgnoreCase(targetData_))
            {
                // For cards, the only-if-not-tendered requirement fails the check whatever
                // ipEnabled is, and the helper's card bin list for the transaction must not be
                // empty.
                if (!_sysConfig.isCheckCreditCardEligibilityActive(taxFreeProvider_.getProviderConfigurationNode())
                    || taxFreeProvider_.getCountryRequirements().getIssueOnlyIfNotTendered()
                    || eligibilityHelper_.getCardsBinList(curTrans).isEmpty())
                {
                    return false;
                }
            }

            // When ipEnabled is unset, this passes. Otherwise it is unboxed and compared, so
            // ipEnabled=true with single card swipe disabled returns false.
            return ipRequiredState_ == null ||
                    ipRequiredState_ == (_sysConfig.getTaxFreeEnableSingleCardSwipe());
        }
        else
        {
            return false;
        }
    }
}
