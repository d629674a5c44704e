/*
 * Removes the current historical voucher record from scope, so a later voucher step starts without
 * the record left by the previous one.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * clear scope value for voucher historical item
 * 
 */
public class ClearCurrentVoucherScopeOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        clearScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);

        return HELPER.completeResponse();
    }
}
