/*
 * Fails a location pre-flight check when the Swedish organization code, read through the country
 * helper from the station state, is empty, and returns the inherited failure message in that case;
 * a null result means the check passed.
 */
package oracle.retail.xstore.countrypack.se.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.preflight.AbstractLocDataPreFlightCheck;
import oracle.retail.xstore.countrypack.se.CountryHelperSE;

/**
 * This class does a preflight check to ensure Sweden-specific
 * configuration of the legal entity's Organization Code exists.
 */
public class SeLegalEntityOrganizationCodePreFlightCheck
        extends AbstractLocDataPreFlightCheck
{
    @Inject
    private CountryHelperSE _countryHelper;

    @Override
    protected IFormattable isValidData(IRetailLocation argLocation)
    {
        // The argLocation parameter is not consulted; the code is looked up from the inherited
        // station state instead.
        String organizationCode = _countryHelper.getOrganizationCode(_stationState);

        if (StringUtils.isEmpty(organizationCode))
        {
            return getFailureMessage();
        }

        return null;
    }
}
