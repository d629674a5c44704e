package oracle.retail.xstore.countrypack.common.docbuilding;

import dtv.pos.docbuilding.AbstractTaxLineIterator;
import dtv.pos.iframework.security.StationState;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.TaxUtils;

/**
 * Base of the receipt sections that print the tax totals of a transaction. Subclasses group the
 * tax modifiers of the sale lines in {@code iterate} and print the groups with {@code iterateList};
 * tax exempt lines are booked under the zero tax rate rule of the store's tax location.
 */
public abstract class TaxTotalIterator
    extends AbstractTaxLineIterator
{
    @Inject
    protected StationState _stationState;

    /**
     * The first rule of the tax location, by tax group and rule sequence, whose rate is zero (or
     * that has no rate).
     *
     * @param argTaxLocation the store's tax location
     * @return the zero tax rate rule, or null when the location has none
     */
    protected TaxGroupRule getZeroTaxRateRule(TaxLocation argTaxLocation)
    {
        for (TaxGroupRule rule : _taxHelper.getGroupRules(argTaxLocation))
        {
            boolean zero = true;
            for (TaxRateRule rate : rule.getTaxRateRules())
            {
                zero &= (rate.getPercent() == null || rate.getPercent().signum() == 0);
            }
            if (zero)
            {
                return rule;
            }
        }
        return null;
    }

    /**
     * The zero tax rate rule of a tax location the tax helper gave, as {@link #getZeroTaxRateRule(TaxLocation)}.
     */
    protected ITaxGroupRule getZeroTaxRateRule(ITaxLocation argTaxLocation)
    {
        return getZeroTaxRateRule((TaxLocation) argTaxLocation);
    }

    /**
     * @return the percentage of the tax modifier as a fraction (0.2 for 20%)
     */
    protected BigDecimal getTaxPercentageModifier(ISaleTaxModifier argTaxMod)
    {
        return TaxUtils.getTaxPercentageModifier(argTaxMod);
    }
}
