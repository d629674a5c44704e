// Stand-in for the absent host: the VAT strategy: prices hold the tax, so the tax of a rate is the part of the
// taxable amount that the rate adds (amount * rate / (1 + rate)).
package dtv.pos.register.tax;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import javax.inject.Inject;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.util.IDateTimeProvider;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.trl.ISaleTaxModifier;

public class VatTaxStrategy implements ITaxStrategy {
    @Inject
    protected ITaxHelper _taxHelper;

    @Override
    public BigDecimal calculate(ITaxRuleDTO argRateRule, BigDecimal argTaxableAmount, Object argAdditionalCalculationInfo) {
        return (argRateRule.getPercent() == null) ? BigDecimal.ZERO
            : calculateByPercent(argRateRule.getPercent(), argTaxableAmount, argAdditionalCalculationInfo);
    }

    @Override
    public BigDecimal calculateRawAmount(BigDecimal argTaxableAmount, BigDecimal argQuantity, ISaleTaxModifier argModifier,
            IDateTimeProvider argTaxDateTime, BigDecimal argSubtotal) {
        TaxGroupRule rule = _taxHelper.getTaxGroupRule(argModifier.getTaxGroupId(), argModifier.getTaxLocationId(),
                argModifier.getTaxRuleSequence());
        BigDecimal tax = BigDecimal.ZERO;
        if (rule == null || argTaxableAmount == null) {
            return tax;
        }
        Object info = getAdditionalCalculationInfo(argModifier, argTaxableAmount, argTaxDateTime);
        for (ITaxRuleDTO rate : _taxHelper.getRateRules(rule, NumberUtils.nonNull(argSubtotal), argTaxDateTime)) {
            tax = tax.add(calculate(rate, argTaxableAmount, info));
        }
        return tax;
    }

    @Override
    public BigDecimal calculateRawAmount(TaxCalculationInfo argInfo, BigDecimal argSubtotal) {
        return calculateRawAmount(argInfo.getTaxableAmount(), argInfo.getItemQuantity(), argInfo.getModifier(),
                argInfo.getTaxTimeProvider(), argSubtotal);
    }

    @Override
    public BigDecimal calculateOverrideAmt(ISaleTaxModifier argModifier, BigDecimal argTaxableAmount, BigDecimal argQuantity) {
        if (argModifier.getTaxOverrideAmount() != null) {
            return argModifier.getTaxOverrideAmount();
        }
        return (argModifier.getTaxOverridePercentage() == null) ? BigDecimal.ZERO
            : calculateByPercent(argModifier.getTaxOverridePercentage(), argTaxableAmount, null);
    }

    @Override
    public BigDecimal calculateOverridePct(ISaleTaxModifier argModifier, BigDecimal argTaxableAmount, BigDecimal argQuantity) {
        return (argModifier.getTaxOverridePercentage() != null) ? argModifier.getTaxOverridePercentage()
            : reverseCalculatePercentage(argTaxableAmount, NumberUtils.nonNull(argModifier.getTaxOverrideAmount()));
    }

    /** The rate of a tax held in the amount: tax / (amount - tax). */
    @Override
    public BigDecimal reverseCalculatePercentage(BigDecimal argTaxableAmount, BigDecimal argTaxAmount) {
        BigDecimal net = argTaxableAmount.subtract(argTaxAmount);
        return (net.signum() == 0) ? BigDecimal.ZERO : argTaxAmount.divide(net, 4, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal reverseCalculatePercentage(BigDecimal argTaxableAmount, BigDecimal argTaxAmount, String argTaxAuthorityId) {
        return reverseCalculatePercentage(argTaxableAmount, argTaxAmount);
    }

    @Override
    public boolean isPriceTaxInclusive() {
        return true;
    }

    /** Rounds the tax to the local currency. */
    @Override
    public void finalizeTaxModifier(ISaleTaxModifier argTaxModifier) {
        if (argTaxModifier.getTaxAmount() != null) {
            argTaxModifier.setTaxAmount(argTaxModifier.getTaxAmount().setScale(ConfigurationMgr.getLocalCurrencyScale(), RoundingMode.HALF_UP));
        }
    }

    /** The tax a rate adds to a net amount, taken out of the amount that holds it. */
    protected BigDecimal calculateByPercent(BigDecimal argTaxRate, BigDecimal argTaxableAmount, Object argAdditionalCalculationInfo) {
        return argTaxableAmount.multiply(argTaxRate).divide(BigDecimal.ONE.add(argTaxRate), MathContext.DECIMAL64);
    }

    /** What the rate calculation needs beside the amount (none for VAT). */
    protected Object getAdditionalCalculationInfo(ISaleTaxModifier argTaxModifier, BigDecimal argTaxableAmount,
            IDateTimeProvider argTaxDateTime) {
        return null;
    }
}
