package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;

/**
 * The sale amount
 */
public class BrTaxBasisCalculator extends AbstractBrTaxCalculator
{
    public BrTaxBasisCalculator(String argAuthorityId)
    {
        super(argAuthorityId);
    }

    /**
     * Uses the absolute extended amount of the line as the tax basis.
     *
     * @param argLine
     * @param argTaxGroupId
     * @return the tax basis
     */
    @Override
    protected BigDecimal getAmountManually(ISaleReturnLineItem argLine,
                                           String argTaxGroupId)
    {
        // The sign is dropped so a return line yields the same positive basis as a sale.
        return argLine.getExtendedAmount().abs();
    }

    @Override
    protected BigDecimal getTaxModifierAmount(ISaleTaxModifier argMod)
    {
        // With modifiers present, the basis is the sum of their taxable amounts, not the line
        // amount.
        return argMod.getTaxableAmount();
    }
}
