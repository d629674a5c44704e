/*
 * Sets the taxable and tax-exempt amounts on each tax modifier of a non-void sale/return line when
 * a line item event is handled. The line amount comes once from the base calculator's
 * getTaxableAmount. Exempt modifiers get a zero taxable amount and, unless the strategy of their
 * tax type is price tax inclusive, the line amount as their exempt amount. Other modifiers get the
 * line amount as their taxable amount. IPI modifiers are the exception: they get base unit price
 * times quantity, so no discount applies to them.
 */
package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.pos.framework.tax.ITaxHelper;
import dtv.pos.register.tax.BaseTaxableAmountCalculator;
import dtv.pos.register.tax.ITaxStrategy;
import dtv.pos.register.tax.TaxStrategyFactory;
import dtv.util.NumberUtils;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Extn. of taxable amount calculator to calculate the discounts.
 */
public class BrTaxableAmountCalculator extends BaseTaxableAmountCalculator {

    private static final Logger logger_ = LogManager.getLogger(BrTaxableAmountCalculator.class);

    @Inject
    private ITaxHelper _taxHelper;

    @Inject
    private TaxStrategyFactory _taxStrategyFactory;

    /**
     * Void lines and lines that aren't sale/return items leave every modifier untouched. The debug
     * entry attaches a throwable only to record the caller's stack.
     */
    protected void handleLineItemEvent(IRetailTransactionLineItem argRetailLineItem) {

        if (logger_.isDebugEnabled()) {
            logger_.debug("item tax:handleLineItemEvent retailLineItem=[" + argRetailLineItem + "]",
                    new Throwable("STACK TRACE"));
        }

        if (argRetailLineItem.getVoid()) {
            return;
        }

        if (!(argRetailLineItem instanceof ISaleReturnLineItem)) {
            // skip any items that aren't sale return line items
            return;
        }

        ISaleReturnLineItem lineItem = (ISaleReturnLineItem) argRetailLineItem;
        BigDecimal lineExtendedPrice = getTaxableAmount(lineItem, getCurrency());

        for (ISaleTaxModifier mod : lineItem.getTaxModifiers()) {
            if (_taxHelper.isSaleTaxModifierTaxExempt(mod)) {
                mod.setTaxableAmount(NumberUtils.ZERO);
                TaxGroupRule taxGroupRule = _taxHelper.getTaxGroupRule(mod.getTaxGroupId(), mod.getTaxLocationId(),
                        mod.getTaxRuleSequence());
                // The group rule is found by the modifier's group, location and rule sequence, to
                // learn its tax type. For price-inclusive types the exempt amount is not set here.
                ITaxStrategy taxStrategy = _taxStrategyFactory.createTaxStrategy(taxGroupRule.getTaxTypeCode());
                if (!taxStrategy.isPriceTaxInclusive()) {
                    mod.setTaxExemptAmount(lineExtendedPrice);
                }
            } else {
                setTaxableAmount(mod, lineExtendedPrice);
            }
        }
    }

    /**
     * Sets the taxable amount of the modifier.
     * <p>
     * Taxable Amount for IPI will not include any discounts etc.. It is (base unit price * quantity).
     */
    protected void setTaxableAmount(ISaleTaxModifier argMod, BigDecimal argTaxableAmount) {
        BigDecimal taxableAmount = argTaxableAmount;
        // Only the exact, case-sensitive authority id IPI is special-cased. A null authority keeps
        // the passed amount.
        if ("IPI".equals(argMod.getAuthorityId())) {
            taxableAmount = getLineExtendedAmountWoDiscount(argMod);
            if (logger_.isDebugEnabled()) {
                logger_.debug("For IPI the taxable amount is excluding all and any discount etc. "
                        + "Changing taxable amount from [" + argTaxableAmount + "] to [" + taxableAmount + "]");
            }
        }
        argMod.setTaxableAmount(taxableAmount);
    }

    /**
     * Returns the extended unit amount without any discount.
     */
    private BigDecimal getLineExtendedAmountWoDiscount(ISaleTaxModifier argMod) {
        ISaleReturnLineItem argLine = argMod.getParentLine();
        // For example, base unit price 10.005 and quantity 3 give 30.015. Rounded HALF_UP to the
        // currency's default fraction digits, this is 30.02 for a two-digit currency.
        BigDecimal extendedAmount = argLine.getBaseUnitPrice().multiply(argLine.getQuantity());
        extendedAmount = extendedAmount.setScale(getCurrency().getDefaultFractionDigits(), RoundingMode.HALF_UP);
        return extendedAmount;
    }
}
