/*
 * For a selected retail transaction, rebuilds each stored CUSTOMER receipt through the receipt
 * builder using a PtVoidReceiptSource, then sets the result as the current receipt stack. Any
 * other kind of transaction leaves the stack unset.
 */
package oracle.retail.xstore.countrypack.pt.op;

import dtv.hardware.posprinting.RcptStack;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.hardware.rcptbuilding.IRcptBuilder;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.hardware.IRcptMgr;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.pt.PtVoidReceiptSource;

/**
 * The purpose of this operation is to print a valid sale receipt instead of a void receipt.
 */
public class PtGetVoidReceiptOp extends Operation {

    @Inject
    private IRcptMgr _rcptMgr;
    @Inject
    private IRcptBuilder _rcptBuilder;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if (tran instanceof IRetailTransaction) {
            PosTransactionId tranId = (PosTransactionId)tran.getObjectId();
            IRcpt[] rcpts = _rcptMgr.getRcpts(tranId);
            List<IRcpt> list = new ArrayList<IRcpt>();
            if (rcpts != null) {
                for (IRcpt rcpt : rcpts) {
                    // Only receipts whose document id is CUSTOMER are kept; every other stored
                    // receipt is left out of the stack.
                    if ("CUSTOMER".equals(rcpt.getDocumentId())) {
                        PtVoidReceiptSource source = new PtVoidReceiptSource(rcpt, tran);
                        IRcpt[] rcptsCustomer = _rcptBuilder.getRcpts(source);
                        // Only the first rebuilt receipt is used. When the builder returns null or
                        // an empty array, the stored receipt is used as it was.
                        if (rcptsCustomer != null && rcptsCustomer.length > 0) {
                            list.add(rcptsCustomer[0]);
                        } else {
                            list.add(rcpt);
                        }
                    }
                }
            }
            // If no receipts are stored, or none of them is CUSTOMER, an empty stack is still set.
            RcptStack rcptStack = new RcptStack(list.toArray(new IRcpt[0]));
            setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, rcptStack);
        }
        return HELPER.completeResponse();
    }

}
