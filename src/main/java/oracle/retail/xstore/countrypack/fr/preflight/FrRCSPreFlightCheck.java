/*
 * Requires a legal employer id on the location's legal entity. It returns the inherited failure
 * message when the location, the legal entity or the id is missing or empty, and null when the id
 * is set.
 */
package oracle.retail.xstore.countrypack.fr.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.common.preflight.AbstractLocDataPreFlightCheck;

/**
 * Pre-flight check to make sure RCS code has been defined.
 * 
 */
public class FrRCSPreFlightCheck extends AbstractLocDataPreFlightCheck
{

    /** {@inheritDoc} */
    @Override
    protected IFormattable isValidData(IRetailLocation argLocation)
    {
        ILegalEntity legalEntity = (argLocation != null) ? argLocation.getLegalEntity() : null;
        if (legalEntity == null || StringUtils.isEmpty(legalEntity.getLegalEmployerId()))
        {
            // All three missing cases share one message, so the result does not say which link was
            // absent.
            return getFailureMessage();
        }
        return null;
    }

}
