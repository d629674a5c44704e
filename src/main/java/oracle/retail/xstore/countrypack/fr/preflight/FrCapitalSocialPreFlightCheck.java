/*
 * Checks that the store's legal entity has a social capital value. It returns the inherited
 * failure message when the location, its legal entity or that value is missing or empty, and null
 * when the value is set.
 */
package oracle.retail.xstore.countrypack.fr.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.common.preflight.AbstractLocDataPreFlightCheck;

/**
 * Pre-flight check to make sure Social Capital has been defined.
 * 
 */
public class FrCapitalSocialPreFlightCheck extends AbstractLocDataPreFlightCheck
{
    /** {@inheritDoc} */
    @Override
    protected IFormattable isValidData(IRetailLocation argLocation)
    {
        // A null location is turned into a null legal entity, so one test below covers both cases.
        ILegalEntity legalEntity = (argLocation != null) ? argLocation.getLegalEntity() : null;
        if (legalEntity == null || StringUtils.isEmpty(legalEntity.getSocialCapital()))
        {
            return getFailureMessage();
        }
        return null;
    }

}
