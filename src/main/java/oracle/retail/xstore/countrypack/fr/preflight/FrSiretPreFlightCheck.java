/*
 * Checks that the retail location itself, rather than its legal entity, has a non-empty "FR_SIRET"
 * string property. It returns the inherited failure message when the location or the property is
 * missing, and null otherwise.
 */
package oracle.retail.xstore.countrypack.fr.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.common.preflight.AbstractLocDataPreFlightCheck;

/**
 * Pre-flight check to make sure SIRET number has been defined.
 * 
 */
public class FrSiretPreFlightCheck extends AbstractLocDataPreFlightCheck
{
    /** {@inheritDoc} */
    @Override
    protected IFormattable isValidData(IRetailLocation argLocation)
    {
        if (argLocation == null || StringUtils.isEmpty(argLocation.getStringProperty("FR_SIRET")))
        {
            return getFailureMessage();
        }
        return null;
    }

}
