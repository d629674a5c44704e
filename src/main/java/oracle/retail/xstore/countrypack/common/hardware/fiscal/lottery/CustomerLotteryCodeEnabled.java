/*
 * Run condition that lets the guarded operation run only while FiscalPrinterConfig enables the
 * customer lottery-code prompt for the station's current business date.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;

public class CustomerLotteryCodeEnabled
        extends AbstractRunCondition {

    @Inject
    private StationState _stationState;

    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    protected boolean shouldRunImpl() {
        // The business date is read on every check rather than cached.
        if (!_fiscalPrinterConfig.isPromptForCustomerLotteryCodeEnabled(_stationState.getCurrentBusinessDate())) {
            return false;
        }
        return true;
    }
}
