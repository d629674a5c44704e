/*
 * Checks that the transactions gathered for tax-free meet the provider's amount rule. If they do
 * not, the rule fails with a message showing the provider's minimum invoice amount, formatted as
 * money in the configured currency. The message wording changes when the provider configuration
 * allows zero-VAT items.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.i18n.FormatterFactory;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.Money;
import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

public class ValidateTransactionAmountRule extends AbstractValidationRule
{
    @Inject private FormatterFactory _ffy;
    @Inject protected TransactionScope _transactionScope;
    @Inject protected ITaxFreeProvider taxFreeProvider_;

    public ValidateTransactionAmountRule()
    {
    }

    @Override
    public IValidationResult validate()
    {
        // The scope value under CURRENT_TRANSACTIONS_FOR_TAXFREE is cast to a raw List and wrapped
        // in TaxFreeEligibilityData. The provider then decides whether the amount qualifies.
        if (taxFreeProvider_.isAmountApplicable(new TaxFreeEligibilityData((List)_transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE))))
        {
            return IValidationResult.SUCCESS;
        }

        final BigDecimal taxFreeMinAmount = taxFreeProvider_.getTaxFreeInvoiceMinAmountThreshold();
        final String errMsg;
        // This variant of the message applies when the provider's configuration node permits
        // zero-VAT items.
        if (ConfigurationMgr.isZeroVATItemAllowed(taxFreeProvider_.getProviderConfigurationNode()))
        {
            errMsg = "_countrypack.taxfree.validation.minTransactionAmountNotReachedNoVAT";
        }
        else
        {
            errMsg = "_countrypack.taxfree.validation.minTransactionAmountNotReached";
        }

        // The threshold is wrapped in Money with the configured currency and passed through
        // NumberUtils.nonNull. It is then formatted for view and becomes the message's only
        // argument.
        return SimpleValidationResult.getFailed(errMsg,
                    new Object[] {_ffy.getMoneyFormatter().format(NumberUtils.nonNull(new Money(taxFreeMinAmount, ConfigurationMgr.getCurrency())),
                                OutputContextType.VIEW)});
    }
}
