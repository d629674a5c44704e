/*
 * Pre-flight check that fails with an invalid-data error naming the state column when the current
 * store location has an empty state.
 */
package oracle.retail.xstore.countrypack.common.preflight;

import dtv.i18n.IFormattable;
import dtv.util.StringUtils;
import dtv.xst.dao.loc.IRetailLocation;

public class LocDataStatePreFlightCheck extends AbstractLocDataPreFlightCheck {

    @Override
    protected IFormattable isValidData(IRetailLocation argLocation) {
        if (StringUtils.isEmpty(argLocation.getState())) {
            return getErrInTable("state");
        } else {
            return null;
        }
    }

}
