package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.framework.tax.TaxSystemType;
import dtv.pos.register.tax.ITaxStrategy;
import dtv.pos.register.tax.TaxCalculationInfo;
import dtv.pos.register.tax.TaxModifierCalculator;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.tax.BrTaxStrategy;

/**
 * Brazil specific tax modifier calculator.
 */
public class BrTaxModifierCalculator extends TaxModifierCalculator
{

    @Inject
    private ITaxHelper _taxHelper;

    /**
     * Subtotals per authority are computed once from the whole array before any line is processed.
     * Lines are changed in place, and the same array is returned.
     */
    @Override
    public IRetailTransactionLineItem[] handleLineItemEvent(IRetailTransactionLineItem[] argLineItems)
    {
        // Shortcut for tax systems that are not constructed in the Java realm
        if (!TaxSystemType.XSTORE.equals(_taxHelper.getTaxSystemType()))
        {
            // Tax systems other than XSTORE leave every line untouched.
            return argLineItems;
        }

        Map<String, BigDecimal> subtotals = getAuthoritySubtotals(argLineItems);

        for (IRetailTransactionLineItem line : argLineItems)
        {
            // Only process sale line items
            if (!line.getVoid() && (line instanceof ISaleReturnLineItem))
            {
                handleLineItemEvent((ISaleReturnLineItem) line, subtotals);
                // Exemption handling runs after the modifier calculation of the same line.
                updateForTaxExemption((ISaleReturnLineItem) line);
            }
        }
        return argLineItems;
    }

    /**
     * Calculates the Modifier Tax using the given Tax Strategy at the calculated Tax Calculation Info.
     * If the modifier is overridden and has no override amount or percentage, the raw amount and
     * raw percentage are used as the overrides.
     *
     * @param argTaxStrategy  the Tax Strategy
     * @param argTi           the tax calculation info object with pertinent related objects
     * @param argSubtotals    the subtotal amounts needed to perform some tax calculations
     * @param argReturn       whether the Sale Line Item is a return
     *
     * @return The Modifier Tax amount
     */
    @Override
    protected BigDecimal calculateModifierTax(ITaxStrategy argTaxStrategy,
                                              TaxCalculationInfo argTi,
                                              Map<String, BigDecimal> argSubtotals,
                                              boolean argReturn)
    {
        BigDecimal rawTaxAmount = BigDecimal.ZERO;
        // A zero or null quantity skips the strategy and leaves the raw amount at zero.
        if (!NumberUtils.isZeroOrNull(argTi.getItemQuantity()))
        {
            rawTaxAmount =
                    argTaxStrategy
                            .calculateRawAmount(argTi.getRawTaxableAmount(), argTi.getItemQuantity(),
                                                argTi.getModifier(), argTi.getTaxTimeProvider(),
                                                getSubTotal(argTi.getModifier(), argSubtotals));
        }
        // The scale is the larger of two and the digits NumberUtils reports as required, so 5
        // becomes 5.00.
        rawTaxAmount =
                rawTaxAmount.setScale(BigDecimal.valueOf(NumberUtils.getRequiredFractionalDigits(rawTaxAmount)).max(BigDecimal.valueOf(2)).intValue());
        // If this modifier is exempt, simply take the rawTaxAmount and reverse out the exempt tax.
        if (StringUtils.isEmpty(argTi.getModifier().getTaxExemptionId())
            && !_taxHelper.isSaleTaxModifierTaxExempt(argTi.getModifier()))
        {
            // Check to see if this modifier is overriden.
            if ((reverseCalculation(argTi) && isTransLevelTaxing(argTi))
                || argTi.getModifier().getTaxOverride())
            {
                // With neither override value set, the raw amount and raw percentage become the
                // overrides, so the override calculation reproduces the computed tax. Once stored
                // they are not refreshed on later calls, because this null check then fails.
                if ((argTi.getModifier().getTaxOverrideAmount() == null)
                    && (argTi.getModifier().getTaxOverridePercentage() == null))
                {
                    argTi.getModifier().setTaxOverrideAmount(rawTaxAmount);
                    argTi.getModifier().setTaxOverridePercentage(argTi.getModifier().getRawTaxPercentage());
                }
                // Overrides are computed from the taxable amount, not the raw taxable amount.
                BigDecimal overriddenAmt =
                        argTaxStrategy.calculateOverrideAmt(argTi.getModifier(), argTi.getTaxableAmount(),
                                                            argTi.getItemQuantity());
                BigDecimal overriddenPct =
                        argTaxStrategy.calculateOverridePct(argTi.getModifier(), argTi.getTaxableAmount(),
                                                            argTi.getItemQuantity());
                // Set the Modifiers Override amount and Percentage
                argTi.getModifier().setRawTaxAmount(rawTaxAmount);
                argTi.getModifier().setTaxableAmount(argTi.getTaxableAmount());
                argTi.getModifier().setTaxAmount(overriddenAmt);
                argTi.getModifier().setTaxPercentage(overriddenPct);
                // Reset so a modifier that was exempt before carries no exempt amount.
                argTi.getModifier().setTaxExemptAmount(BigDecimal.ZERO);
                return overriddenAmt;
            }
            else
            {
                // Normal Taxing
                BigDecimal taxAmount =
                        argTaxStrategy.calculateRawAmount(argTi,
                                                          getSubTotal(argTi.getModifier(), argSubtotals));
                // Uses the same minimum two-decimal scale as the raw amount.
                taxAmount =
                        taxAmount.setScale(BigDecimal.valueOf(NumberUtils.getRequiredFractionalDigits(taxAmount)).max(BigDecimal.valueOf(2)).intValue());
                // The percentage is derived back from the rounded amount, so it matches what is
                // charged.
                BigDecimal taxPercentage =
                        getReverseCalculatePercentage(argTaxStrategy,
                                                      argTi.getTaxableAmount(), taxAmount,
                                                      argTi.getModifier().getAuthorityId());
                argTi.getModifier().setRawTaxAmount(rawTaxAmount);
                argTi.getModifier().setTaxExemptAmount(BigDecimal.ZERO);
                argTi.getModifier().setTaxableAmount(argTi.getTaxableAmount());
                argTi.getModifier().setTaxAmount(taxAmount);
                argTi.getModifier().setTaxPercentage(taxPercentage);
                return taxAmount;
            }
        }
        else
        {
            // Exempt modifier. The raw tax is recorded as exempt only for tax-exclusive prices;
            // for tax-inclusive prices the raw amounts stay as they were. Taxable amount, tax and
            // percentage are always zeroed, and zero is returned.
            if (!argTaxStrategy.isPriceTaxInclusive())
            {
                argTi.getModifier().setRawTaxAmount(rawTaxAmount);
                argTi.getModifier().setExemptTaxAmount(rawTaxAmount);
            }
            // tax/exemption
            argTi.getModifier().setTaxableAmount(BigDecimal.ZERO);
            argTi.getModifier().setTaxAmount(BigDecimal.ZERO);
            argTi.getModifier().setTaxPercentage(BigDecimal.ZERO);
            return BigDecimal.ZERO;
        }
    }

    /**
     * Reverse-calculates the tax percentage; IPI uses the Brazilian tax strategy when available.
     *
     * @param argTaxStrategy      Calculates the Taxes.
     * @param argTaxableAmount    Sales Taxable Amount
     * @param argTaxAmount        the Sales tax amount
     * @param argTaxAuthorityId   The authority Id, to extend the calculation if needed
     *
     * @return The tax percentage
     */
    protected BigDecimal getReverseCalculatePercentage(ITaxStrategy argTaxStrategy,
                                                       BigDecimal argTaxableAmount,
                                                       BigDecimal argTaxAmount,
                                                       String argTaxAuthorityId)
    {
        // Only IPI with a BrTaxStrategy uses the authority-aware overload. Every other case uses
        // the generic reverse calculation.
        if (BrTaxConstants.IPI.equals(argTaxAuthorityId) && argTaxStrategy instanceof BrTaxStrategy)
        {
            BrTaxStrategy brTaxStrategy = (BrTaxStrategy) argTaxStrategy;
            return brTaxStrategy.reverseCalculatePercentage(argTaxableAmount, argTaxAmount, argTaxAuthorityId);
        }
        else
        {
            return argTaxStrategy.reverseCalculatePercentage(argTaxableAmount, argTaxAmount);
        }
    }
}
