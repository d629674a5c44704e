/*
 * Extends manual receipt removal by deleting the PT_SAFT_MANUAL_RECEIPT_NUMBER property from the
 * transaction in the additional-properties hook.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.register.op.RemoveManualReceiptOp;

public class PtRemoveManualReceiptOp extends RemoveManualReceiptOp {
    @Override
    protected void handleAdditionalProperties(IPosTransaction argTran) {
        argTran.deleteProperty("PT_SAFT_MANUAL_RECEIPT_NUMBER");
    }
}
