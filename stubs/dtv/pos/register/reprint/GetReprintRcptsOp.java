// Stand-in for the absent host: puts the kept receipts of the selected transaction on the stack to reprint.
package dtv.pos.register.reprint;

import javax.inject.Inject;

import dtv.hardware.posprinting.RcptStack;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.hardware.IRcptMgr;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

public class GetReprintRcptsOp extends Operation {
    @Inject
    private IRcptMgr _rcptMgr;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction trans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if (trans != null) {
            RcptStack stack = new RcptStack(_rcptMgr.getRcpts((PosTransactionId) trans.getObjectId()));
            stack.setIsReprint(true);
            setScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK, stack);
        }
        return HELPER.completeResponse();
    }
}
