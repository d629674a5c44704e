package oracle.retail.xstore.countrypack.common.taxfree.fintrax.country;

import oracle.retail.xstore.countrypack.common.taxfree.country.AbstractTaxFreeCountryRequirements;

/**
 * Provides Fintrax specific behavior that needs to be adjusted from the base
 */
@SuppressWarnings("javadoc")
public class FintraxCountryRequirements extends AbstractTaxFreeCountryRequirements
{

    /**
     * Every Fintrax country, including the subclasses, starts with no measure unit description
     * source.
     */
    public FintraxCountryRequirements()
    {
        measureUnitDescriptionSource_ = UM_SOURCE_NONE;
    }

}
