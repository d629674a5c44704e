/*
 * Adds one rule to the location state check: a state that passes the parent's checks must also map
 * to a nonzero IBGE state code.
 */
package oracle.retail.xstore.countrypack.br.preflight;

import dtv.i18n.IFormattable;
import dtv.xst.dao.loc.IRetailLocation;

import oracle.retail.xstore.countrypack.br.address.BrAddressHelper;
import oracle.retail.xstore.countrypack.common.preflight.LocDataStatePreFlightCheck;

public class LocDataStateCUFCodePreFlightCheck
        extends LocDataStatePreFlightCheck {

    @Override
    protected IFormattable isValidData(IRetailLocation argLocation) {
        IFormattable result = super.isValidData(argLocation);
        // A parent error is returned unchanged, and the IBGE lookup runs only when the parent
        // found no problem.
        if (result == null) {
            int igbeCode = BrAddressHelper.lookupIbgeStateCode(argLocation.getState());
            // A zero code means the lookup found no match, and this is reported as a "state" table
            // error.
            if (igbeCode == 0) {
                result = getErrInTable("state");
            }
        }
        return result;
    }

}
