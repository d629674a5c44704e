/*
 * Appends the historical voucher record in scope to a transaction-scoped list of vouchers to tax,
 * after tying the record to the current voucher line.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IVoucherLineItem;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * add the current item to the list of the vouchers to be taxed
 * 
 */
public class AddVoucherToListOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        IVoucherLineItem currentVoucher = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        VoucherSaleLineQueryResult currentHistoricalVoucher = getScopedValue(
                CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);

        // Stores the voucher line's object id on the record, so each list entry can be matched
        // back to its tender line.
        currentHistoricalVoucher.setRefTenderLineItemId(currentVoucher.getObjectIdAsString());

        List<VoucherSaleLineQueryResult> voucherList = _transactionScope
                .getValue(CountryValueKeys.HISTORICAL_VOUCHER_LINE_ITEMS);

        // The first call in a transaction finds no list and starts one. Entries are not checked
        // for duplicates, so running twice adds the record twice.
        if (voucherList == null) {
            voucherList = new ArrayList<>();
        }

        voucherList.add(currentHistoricalVoucher);

        _transactionScope.setValue(CountryValueKeys.HISTORICAL_VOUCHER_LINE_ITEMS, voucherList);

        return HELPER.completeResponse();
    }
}
