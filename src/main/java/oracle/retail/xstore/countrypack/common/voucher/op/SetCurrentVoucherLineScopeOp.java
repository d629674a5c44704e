/*
 * Writes the user-entered serial number onto the voucher sale line in scope, but only during a
 * verified return and only when that line's item is configured with the GIFT_CARD voucher
 * category. In every other case it changes nothing and completes.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.voucher.config.ActivityConfig;
import dtv.util.crypto.EncString;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;

import javax.inject.Inject;

public class SetCurrentVoucherLineScopeOp extends Operation {
    @Inject
    private ReturnManager _returnMgr;
    @Inject
    private TenderHelper _tenderHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // In a verified return, copy the entered serial number onto a gift card voucher sale line.
        if (_returnMgr.getCurrentReturnType() != null &&
                _returnMgr.getCurrentReturnType() == ReturnType.VERIFIED) {
            IVoucherLineItem voucherLine = getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
            // Tender-side voucher lines fail this check, so only sale lines receive the serial.
            if (voucherLine instanceof IVoucherSaleLineItem) {
                IVoucherSaleLineItem voucherSaleLine = (IVoucherSaleLineItem)voucherLine;
                IItem item = voucherSaleLine.getItem();
                ActivityConfig ac = _tenderHelper.getVoucherRootConfig().getActivityConfigForItemId(item.getItemId());
                // The category comparison ignores case, and a null category from the activity
                // config fails the test.
                if("GIFT_CARD".equalsIgnoreCase(ac.getVoucherItemCategory())) {
                    EncString enteredSerialEnc = getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
                    String enteredSerial = EncString.getSensitiveData(enteredSerialEnc);
                    // With no entered serial, the line keeps the serial it already has.
                    if(enteredSerial != null){
                        voucherSaleLine.setSerialNumber(enteredSerial);
                    }
                }
            }
        }

        return HELPER.completeResponse();
    }
}
