/*
 * Passes, by returning null, only when the store location has a legal entity with a non-empty
 * description; otherwise it returns the inherited failure message.
 */
package oracle.retail.xstore.countrypack.mx.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.common.preflight.AbstractLocDataPreFlightCheck;

public class MxCompanyNamePreFlightCheck extends AbstractLocDataPreFlightCheck
{
    @Override
    protected IFormattable isValidData(IRetailLocation argLocation)
    {
        // A null location is treated the same as a location without a legal entity.
        ILegalEntity legalEntity = argLocation != null ? argLocation.getLegalEntity() : null;

        if (legalEntity != null && !StringUtils.isEmpty(legalEntity.getDescription()))
        {
            return null;
        }

        return getFailureMessage();
    }
}
