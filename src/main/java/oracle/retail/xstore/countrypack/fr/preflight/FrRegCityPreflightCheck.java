package oracle.retail.xstore.countrypack.fr.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.common.preflight.AbstractLocDataPreFlightCheck;

/**
 * Pre-flight check to make sure a registration city for the legal entity has been defined.
 * 
 */
public class FrRegCityPreflightCheck extends AbstractLocDataPreFlightCheck
{

    /** {@inheritDoc} */
    @Override
    protected IFormattable isValidData(IRetailLocation argLocation)
    {
        ILegalEntity legalEntity = (argLocation != null) ? argLocation.getLegalEntity() : null;
        // A missing location or legal entity fails like an empty registration city. Null means the
        // data passed.
        if (legalEntity == null || StringUtils.isEmpty(legalEntity.getRegistrationCity()))
        {
            return getFailureMessage();
        }
        return null;
    }
}
