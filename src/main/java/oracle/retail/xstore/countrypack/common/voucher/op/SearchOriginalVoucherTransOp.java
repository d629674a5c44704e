/*
 * Finds the historical record of the voucher line in scope, unless its serial number is masked. A
 * serial entered by the user, when present, replaces the one on the line. Three searches then run
 * in turn, covering issued vouchers, then not-issued vouchers, then vouchers used as tender, and
 * the first search that returns anything ends the lookup. The first row of that result, or null
 * when all three are empty, is stored as the current historical voucher line item.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.tender.TenderHelper;
import dtv.util.crypto.EncString;
import dtv.xst.dao.trl.IVoucherLineItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.TaxedVoucherHelper;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

public class SearchOriginalVoucherTransOp extends Operation {

    @Inject
    private TenderHelper _tenderHelper;
    @Inject
    private TaxedVoucherHelper _taxVoucherHelper;


    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IVoucherLineItem currentVoucher = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        boolean isSerialMasked = _tenderHelper.isSerialMasked(currentVoucher);
        // With a masked serial nothing is searched, and the historical voucher entry in scope is
        // left as it was.
        if (!isSerialMasked) {
            List<VoucherSaleLineQueryResult> result = new ArrayList<>();
            String serialNumber = currentVoucher.getSerialNumber();
            String voucherTypeCode = currentVoucher.getVoucherTypeCode();
            EncString enteredSerialEnc = getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
            String enteredSerial = EncString.getSensitiveData(enteredSerialEnc);
            if (enteredSerial != null) {
                serialNumber = enteredSerial;
            }

            List<VoucherSaleLineQueryResult> issuedVoucherResult = _taxVoucherHelper.searchForIssuedVoucher(serialNumber, voucherTypeCode);
            result.addAll(issuedVoucherResult);

            // The list was empty before the issued search, so this check only asks whether that
            // first search found anything.
            if (result.isEmpty()) {
                List<VoucherSaleLineQueryResult> nonIssuedVoucherResult = _taxVoucherHelper.searchForNotIssuedVoucher(serialNumber, voucherTypeCode);
                result.addAll(nonIssuedVoucherResult);
            }
            if (result.isEmpty()) {
                List<VoucherSaleLineQueryResult> tenderVoucherResult = _taxVoucherHelper.searchForVoucherAsTender(serialNumber, voucherTypeCode);
                result.addAll(tenderVoucherResult);
            }

            // Only one match is kept; for example, two issued rows yield the first of them, and
            // the later searches never run.
            setScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM, result.stream().findFirst().orElse(null));
        }
        return HELPER.completeResponse();
    }
}
