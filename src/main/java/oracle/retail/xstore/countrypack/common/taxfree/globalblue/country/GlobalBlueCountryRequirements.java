package oracle.retail.xstore.countrypack.common.taxfree.globalblue.country;

import oracle.retail.xstore.countrypack.common.taxfree.country.AbstractTaxFreeCountryRequirements;

/**
 * Default (GLOBAL) Global Blue tax free country requirements
 *
 */
@SuppressWarnings("serial")
public class GlobalBlueCountryRequirements extends AbstractTaxFreeCountryRequirements
{
    // empty
}
