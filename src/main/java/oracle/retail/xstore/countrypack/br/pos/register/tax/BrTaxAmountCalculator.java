package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Tax Amount Calculator Algorithm
 */
public class BrTaxAmountCalculator extends AbstractBrTaxCalculator
{
    public BrTaxAmountCalculator(String argAuthorityId)
    {
        super(argAuthorityId);
    }

    /**
     * Calculates a tax amount from the configured rate when the line
     * has no matching tax modifiers.
     *
     * @see AbstractBrTaxCalculator#getAmountManually(dtv.xst.dao.trl.ISaleReturnLineItem, String)
     */
    @Override
    protected BigDecimal getAmountManually(ISaleReturnLineItem argLine,
                                           String argTaxGroupId)
    {
        // Tax is produced only for a positive rate and a nonzero line amount; otherwise zero. The
        // sign is dropped, so returns give a positive amount, rounded half up to the line amount's
        // scale. Example: 100.00 at rate 0.18 gives 18.00.
        double rate = getRate(argTaxGroupId);
        if (rate > 0.0)
        {
            BigDecimal extendedAmount = argLine.getExtendedAmount();
            double taxableAmount = NumberUtils.nonNull(extendedAmount).abs().doubleValue();
            if (taxableAmount > 0.0)
            {
                BigDecimal taxAmount = NumberUtils.nonNull(extendedAmount).abs()
                        .multiply(BigDecimal.valueOf(rate));
                return taxAmount.setScale(extendedAmount.scale(),
                                          RoundingMode.HALF_UP);
            }
        }
        return NumberUtils.ZERO;
    }

    @Override
    protected BigDecimal getTaxModifierAmount(ISaleTaxModifier argMod)
    {
        // With modifiers present, the amount is the sum of their stored tax amounts.
        return argMod.getTaxAmount();
    }

    /**
     * Gets the tax rate based on the configured Tax Rules.
     *
     * @param argTaxGroupId
     *
     * @return The rate
     */
    private double getRate(String argTaxGroupId)
    {
        return _brTaxRateHelper.getBaseTaxRate(argTaxGroupId, getAuthorityId());
    }
}
