/*
 * Passes, by returning null, only when the store location exists and has a non-empty postal code;
 * a null location or an empty code yields the inherited failure message.
 */
package oracle.retail.xstore.countrypack.mx.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.common.preflight.AbstractLocDataPreFlightCheck;

public class MxStorePostalCodePreFlightCheck extends AbstractLocDataPreFlightCheck
{
    @Override
    protected IFormattable isValidData(IRetailLocation argLocation)
    {
        if (argLocation != null && !StringUtils.isEmpty(argLocation.getPostalCode()))
        {
            return null;
        }
        return getFailureMessage();
    }
}
