package oracle.retail.xstore.countrypack.br.pos.register.tax;

import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.temp.InjectionHammer;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class provides some common code used by the Algorithm classes.
 */
public abstract class AbstractBrTaxCalculator implements IBrTaxCalculator
{
    /**
     * Fixed at construction. Every modifier lookup matches this id against the modifier's
     * authority id, ignoring case.
     */
    private final String authorityId_;

    @Inject
    protected BrTaxRateHelper _brTaxRateHelper;

    public AbstractBrTaxCalculator(String argAuthorityId)
    {
        // Calculators are created with new (see BrTaxAuthority), so injected fields such as the
        // rate helper are filled here rather than by a container.
        InjectionHammer.forceAtInjectProcessing(this);
        if (StringUtils.isEmpty(argAuthorityId))
        {
            throw new IllegalArgumentException("The tax authority id cannot be null");
        }
        authorityId_ = argAuthorityId;
    }

    /**
     * Sums the matching modifiers, skipping zero and null amounts. The subclass's manual
     * calculation is used only when no modifier matches at all. If modifiers match but all are
     * zero, the result is zero, not the manual value.
     */
    @Override
    public BigDecimal getAmount(ISaleReturnLineItem argLine,
                                String argTaxGroupId)
    {
        BigDecimal result = NumberUtils.ZERO;
        List<ISaleTaxModifier> taxModifiers = getTaxModifiers(argLine, argTaxGroupId);
        if (taxModifiers.isEmpty())
        {
            return getAmountManually(argLine, argTaxGroupId);
        }
        for (ISaleTaxModifier mod : taxModifiers)
        {
            BigDecimal taxModifierAmount = getTaxModifierAmount(mod);
            if (!NumberUtils.isZeroOrNull(taxModifierAmount))
            {
                result = result.add(taxModifierAmount);
            }
        }
        return result;
    }

    protected abstract BigDecimal getAmountManually(ISaleReturnLineItem argLine,
                                                    String argTaxGroupId);

    /**
     * Gets the Authority ID of this calculator.
     *
     * @return the authority id
     */
    protected String getAuthorityId()
    {
        return authorityId_;
    }

    /**
     * Gets the amount of the given {@code ISaleTaxModifier}.
     *
     * @param argMod a tax modifier
     *
     * @return The amount
     */
    protected abstract BigDecimal getTaxModifierAmount(ISaleTaxModifier argMod);

    /**
     * Gets a list of {@code ISaleTaxModifier} matching criteria. The method
     * will do some basic matching for tax group id and tax authority id. The
     * desired algorithm instance will perform additional filtering as necessary.
     *
     * @param argLine        the line item
     * @param argTaxGroupId  the tax group id
     *
     * @return The list of modifiers
     */
    protected List<ISaleTaxModifier> getTaxModifiers(ISaleReturnLineItem argLine,
                                                     String argTaxGroupId)
    {
        // Voided modifiers are dropped, and group and authority ids are compared ignoring case.
        // The result is an empty list, never null, when nothing matches.
        List<ISaleTaxModifier> modifiers = new ArrayList<>();
        for (ISaleTaxModifier mod : argLine.getTaxModifiers())
        {
            if (!mod.getVoid() &&
                StringUtils.equivalentIgnoreCase(mod.getTaxGroupId(), argTaxGroupId) &&
                StringUtils.equivalentIgnoreCase(mod.getAuthorityId(), getAuthorityId()))
            {
                modifiers.add(mod);
            }
        }
        return modifiers;
    }
}
