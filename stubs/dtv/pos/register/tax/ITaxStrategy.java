// Stand-in for the absent host: how the tax of a tax type (VAT...) is computed from a taxable amount and its rates.
package dtv.pos.register.tax;

import java.math.BigDecimal;

import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.util.IDateTimeProvider;
import dtv.xst.dao.trl.ISaleTaxModifier;

public interface ITaxStrategy {
    /** The tax of one rate rule on the taxable amount. */
    BigDecimal calculate(ITaxRuleDTO argRateRule, BigDecimal argTaxableAmount, Object argAdditionalCalculationInfo);

    /** The tax of the modifier's rate rules on the taxable amount (the authority's subtotal picks the rates by amount). */
    BigDecimal calculateRawAmount(BigDecimal argTaxableAmount, BigDecimal argQuantity, ISaleTaxModifier argModifier,
            IDateTimeProvider argTaxDateTime, BigDecimal argSubtotal);

    /** The tax of the modifier on the taxable amount of the calculation info. */
    BigDecimal calculateRawAmount(TaxCalculationInfo argInfo, BigDecimal argSubtotal);

    /** The tax of an overridden modifier: its override amount, else its override percentage of the taxable amount. */
    BigDecimal calculateOverrideAmt(ISaleTaxModifier argModifier, BigDecimal argTaxableAmount, BigDecimal argQuantity);

    /** The percentage of an overridden modifier: its override percentage, else the one its override amount gives. */
    BigDecimal calculateOverridePct(ISaleTaxModifier argModifier, BigDecimal argTaxableAmount, BigDecimal argQuantity);

    /** The rate that gives the tax amount on the taxable amount. */
    BigDecimal reverseCalculatePercentage(BigDecimal argTaxableAmount, BigDecimal argTaxAmount);

    /** The same, for the rules of that tax authority. */
    BigDecimal reverseCalculatePercentage(BigDecimal argTaxableAmount, BigDecimal argTaxAmount, String argTaxAuthorityId);

    /** Whether the prices hold the tax. */
    boolean isPriceTaxInclusive();

    /** Last touch to a modifier once its tax is computed. */
    void finalizeTaxModifier(ISaleTaxModifier argTaxModifier);
}
