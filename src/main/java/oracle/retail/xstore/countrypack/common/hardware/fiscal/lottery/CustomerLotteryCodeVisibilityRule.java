/*
 * Visibility rule that grants access only while FiscalPrinterConfig enables the customer
 * lottery-code prompt for the station's current business date, and denies it otherwise.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class CustomerLotteryCodeVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private StationState _stationState;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // Same test as CustomerLotteryCodeEnabled, mapped to DENIED and GRANTED instead of a
        // boolean.
        if (!_fiscalPrinterConfig.isPromptForCustomerLotteryCodeEnabled(_stationState.getCurrentBusinessDate())) {
            return AccessLevel.DENIED;
        }
        return AccessLevel.GRANTED;
    }
}
