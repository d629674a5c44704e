/*
 * Runs only when the current historical voucher passes the redeem checks configured on the shared
 * voucher helper, judged for this station's store.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.iframework.security.StationState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.TaxedVoucherHelper;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

public class IsValidRedeemVoucherCondition extends AbstractRunCondition
{

    @Inject
    private TaxedVoucherHelper _taxedVoucherHelper;

    @Inject
    private StationState _stationState;

    @Override
    protected boolean shouldRunImpl()
    {

        VoucherSaleLineQueryResult voucherInfo =
                this
                        .getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);

        // The store id comes from the station state, so the COUNTRY and TAX_AUTHORITY checks
        // compare the voucher against the store this register belongs to.
        boolean shouldRun = _taxedVoucherHelper.validateReedemVoucher(voucherInfo, _stationState.getRetailLocationId());

        return shouldRun;
    }
}
