/*
 * Holds one calculator each for tax amount, tax basis and rate, all built with the same authority
 * id, and sends each getter to its calculator's getAmount, so every result is filtered to this
 * authority's modifiers.
 */
package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.util.StringUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

/**
 * Brazil specific tax authority
 */
public class BrTaxAuthority implements IBrTaxAuthority
{
    private final String authorityId_;
    private final IBrTaxCalculator taxAmount_;
    private final IBrTaxCalculator taxBasis_;
    private final IBrTaxCalculator taxRate_;

    public BrTaxAuthority(String argAuthorityId)
    {
        // Rejects a null or empty id before any calculator is built; each calculator's constructor
        // repeats the same check.
        if (StringUtils.isEmpty(argAuthorityId))
        {
            throw new IllegalArgumentException("The tax authority id cannot be null");
        }
        authorityId_ = argAuthorityId;

        taxBasis_ = new BrTaxBasisCalculator(authorityId_);
        taxAmount_ = new BrTaxAmountCalculator(authorityId_);
        taxRate_ = new BrTaxRateCalculator(authorityId_);
    }

    @Override
    public BigDecimal getTaxAmount(ISaleReturnLineItem argLine,
                                   String argTaxGroupId)
    {
        return taxAmount_.getAmount(argLine, argTaxGroupId);
    }

    @Override
    public BigDecimal getTaxBasis(ISaleReturnLineItem argLine,
                                  String argTaxGroupId)
    {
        // Sums the taxable amounts of matching non-void modifiers, or falls back to the line's
        // absolute extended amount when none match.
        return taxBasis_.getAmount(argLine, argTaxGroupId);
    }

    @Override
    public BigDecimal getTaxRate(ISaleReturnLineItem argLine,
                                 String argTaxGroupId)
    {
        return taxRate_.getAmount(argLine, argTaxGroupId);
    }
}
