/*
 * Turns off the inherited incorrect mixed-voucher taxation check on any business date for which
 * the fiscal printer configuration reports RT20 enabled. On other dates the parent condition
 * decides.
 */
package oracle.retail.xstore.countrypack.it.rt20.conditions;

import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.fiscal.FiscalPrinterConfig;
import oracle.retail.xstore.countrypack.common.voucher.condition.IsIncorrectMixedVoucherTaxedCondition;

public class IsRt20IncorrectMixedVoucherTaxedCondition extends IsIncorrectMixedVoucherTaxedCondition {

    @Inject
    private StationState _stationState;
    @Inject
    private FiscalPrinterConfig _fiscalPrinterConfig;

    @Override
    protected boolean shouldRunImpl() {
        if (_fiscalPrinterConfig.isRT20Enabled(_stationState.getCurrentBusinessDate())) {
            return false;
        }

        return super.shouldRunImpl();
    }

}
