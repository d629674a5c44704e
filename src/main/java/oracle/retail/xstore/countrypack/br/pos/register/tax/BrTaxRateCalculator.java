/*
 * Computes an item's tax rate as a percentage with two decimals, for the authority given at
 * construction. getAmount reads the percentage, stored as a fraction, from the line's tax
 * modifiers for the tax group and scales it by 100. When the line has no such modifier, it falls
 * back to the base rate that the rate helper finds for the group and authority.
 */
package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Helper to compute tax rate of an item.
 */
public class BrTaxRateCalculator extends AbstractBrTaxCalculator {

    public BrTaxRateCalculator(String argAuthorityId) {
        super(argAuthorityId);
    }

    @Override
    public BigDecimal getAmount(ISaleReturnLineItem argLine, String argTaxGroupId) {
        return getItemTaxRate(argLine, argTaxGroupId);
    }

    @Override
    protected BigDecimal getAmountManually(ISaleReturnLineItem argLine, String argTaxGroupId) {
        double baseTaxRate = _brTaxRateHelper.getBaseTaxRate(argTaxGroupId, getAuthorityId());
        return getRateValue(baseTaxRate);
    }

    @Override
    protected BigDecimal getTaxModifierAmount(ISaleTaxModifier argMod) {
        return NumberUtils.ZERO; // not applicable
    }

    private BigDecimal getItemTaxRate(ISaleReturnLineItem argItem, String argTaxGroupId) {
        List<ISaleTaxModifier> mods = getTaxModifiers(argItem, argTaxGroupId);
        if (mods.isEmpty()) {
            return getAmountManually(argItem, argTaxGroupId);
        }
        // Only the first modifier is read. A zero or null percentage returns zero directly instead
        // of being scaled.
        BigDecimal taxPercentage = mods.get(0).getTaxPercentage();
        if (NumberUtils.isZeroOrNull(taxPercentage)) {
            return NumberUtils.ZERO;
        }
        return getRateValue(taxPercentage.doubleValue());
    }

    private BigDecimal getRateValue(double itemTaxRate) {
        // A fraction becomes a percent here, so 0.18 gives about 18, and setScale with HALF_UP
        // makes it 18.00.
        double rate = itemTaxRate * 100.0;
        return new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP);
    }
}
