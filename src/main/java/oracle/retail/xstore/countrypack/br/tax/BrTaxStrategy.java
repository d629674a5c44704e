/*
 * Brazilian VAT tax strategy that adds a special case for the IPI tax authority, where the tax is
 * treated as already contained in the unit amount. calculate sends IPI rate rules to
 * calculateIpiUnitAmount and getIpiAmount, and leaves every other rule to the inherited VAT logic.
 * The three-argument reverseCalculatePercentage mirrors that split, using an inclusive formula for
 * IPI and plain division for the rest. Rates of 100% or more are rejected in both forward paths
 * with a warning and a zero amount, and finalizeTaxModifier and getAdditionalCalculationInfo are
 * left as no-ops.
 */
package oracle.retail.xstore.countrypack.br.tax;

import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.pos.register.tax.VatTaxStrategy;
import dtv.util.IDateTimeProvider;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.tax.ITaxRateRule;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BrTaxStrategy extends VatTaxStrategy {

    private static final Logger logger_ = LogManager.getLogger(BrTaxStrategy.class);

    @Override
    public BigDecimal calculate(ITaxRuleDTO argRateRule, BigDecimal argTaxableAmount,
            Object argAdditionalCalculationInfo) {
        // Only rate rules whose parent rule names the "IPI" authority take the custom path; any
        // other rule type or authority falls through to the superclass.
        if (argRateRule instanceof ITaxRateRule) {
            String taxAuthorityId = ((ITaxRateRule) argRateRule).getParentRule().getTaxAuthorityId();
            if ("IPI".equals(taxAuthorityId)) {
                if (logger_.isDebugEnabled()) {
                    logger_.warn("Custom IPI tax amount calculation is in effect.");
                }
                return calculateIpiUnitAmount(argRateRule, argTaxableAmount);
            }
        }

        return super.calculate(argRateRule, argTaxableAmount, argAdditionalCalculationInfo);
    }

    /**
     * Left empty, so the modifier is not adjusted after calculation.
     */
    @Override
    public void finalizeTaxModifier(ISaleTaxModifier argTaxModifier) {
        // Do Nothing
    }

    @Override
    public BigDecimal reverseCalculatePercentage(BigDecimal argTaxableAmount, BigDecimal argTaxAmount) {
        // A zero tax returns zero before dividing; a zero taxable amount with a nonzero tax would
        // make divide throw ArithmeticException.
        if (NumberUtils.isZero(argTaxAmount)) {
            return NumberUtils.ZERO;
        }
        // Plain ratio rounded to four places, e.g. tax 10 on taxable 100 gives 0.1000.
        return argTaxAmount.divide(argTaxableAmount, 4, RoundingMode.HALF_DOWN);
    }

    /**
     * Override to support custom IPI tax type.
     */
    @Override
    public BigDecimal reverseCalculatePercentage(BigDecimal argTaxableAmount, BigDecimal argTaxAmount,
            String argTaxAuthorityId) {
        // Null, empty and non-IPI authorities all fall back to the two-argument plain ratio.
        if (!StringUtils.isEmpty(argTaxAuthorityId)) {
            if ("IPI".equals(argTaxAuthorityId)) {
                double taxable = argTaxableAmount.doubleValue();
                double tax = argTaxAmount.doubleValue();

                if (tax == 0) {
                    if (logger_.isDebugEnabled()) {
                        logger_.warn("Tax amount is zero. Returning Rate zero.");
                    }
                    return NumberUtils.ZERO;
                }

                // The taxable amount here includes IPI, so the base is recovered first: taxable
                // 110 and tax 10 give a base of 100, and 110 / 100 - 1 = 0.1.
                double taxableWoIpi = taxable - tax;
                double rate = ((taxable / taxableWoIpi) - 1);

                //changing double value to 4 decimal places
                BigDecimal taxRate = new BigDecimal(rate);
                // Rounds the double result to four places, so the example above returns 0.1000.
                taxRate = taxRate.setScale(4, RoundingMode.HALF_DOWN);

                if (logger_.isDebugEnabled()) {
                    logger_.warn("Custom IPI reverse tax rate calculation is in effect.");
                }

                return taxRate;
            }
        }
        return reverseCalculatePercentage(argTaxableAmount, argTaxAmount);
    }

    @Override
    protected BigDecimal calculateByPercent(BigDecimal argTaxRate, BigDecimal argTaxableAmount,
            Object argAdditionalCalculationInfo) {

        // A rate is a fraction, so anything at or above 1 (100%) is rejected; 1.5 logs "150.0%"
        // and yields zero.
        if (BigDecimal.ONE.compareTo(argTaxRate) <= 0) {
            logger_.warn("invalid tax percentage: " + argTaxRate.multiply(NumberUtils.HUNDRED) + "%");
            return NumberUtils.ZERO;
        }
        // Exclusive calculation with no rounding here, e.g. 100 × 0.18 = 18.
        return argTaxableAmount.multiply(argTaxRate);
    }

    @Override
    protected Object getAdditionalCalculationInfo(ISaleTaxModifier argTaxModifier, BigDecimal argTaxableAmount,
            IDateTimeProvider argTaxDateTime) {
        // No extra data is supplied for calculations.
        return null;
    }

    private BigDecimal calculateIpiUnitAmount(ITaxRuleDTO argRateRule, BigDecimal argUnitTaxableAmount) {
        BigDecimal taxRate = argRateRule.getPercent();
        // Same guard as calculateByPercent: an IPI rate of 100% or more gives zero.
        if (BigDecimal.ONE.compareTo(taxRate) <= 0) {
            logger_.warn("invalid tax percentage: " + taxRate.multiply(NumberUtils.HUNDRED) + "%");
            return NumberUtils.ZERO;
        }

        return getIpiAmount(taxRate, argUnitTaxableAmount);
    }

    // IPI is contained in the unit amount: ipi = unitTaxable - unitTaxable / (1 + rate)
    private BigDecimal getIpiAmount(BigDecimal argTaxRate, BigDecimal argUnitTaxableAmount) {
        // Example: unit 110.00 at rate 0.10 gives a base of 110 / 1.1 = 100 and an IPI of 10.
        double unitTaxable = argUnitTaxableAmount.doubleValue();
        double rate = argTaxRate.doubleValue();
        double applicableIpi = (1 + rate);
        double unitTaxableWoIpi = unitTaxable / applicableIpi;

        double ipi = unitTaxable - unitTaxableWoIpi;
        // The result is rounded half up to the scale of the input amount, so 110.00 yields 10.00.
        BigDecimal ipiAmount = new BigDecimal(ipi).setScale(argUnitTaxableAmount.scale(), RoundingMode.HALF_UP);

        return ipiAmount;
    }
}
