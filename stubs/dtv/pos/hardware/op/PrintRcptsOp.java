// Stand-in for the absent host: prints the receipts of the current receipt stack (CURRENT_RECEIPTS_STACK); the
// stand-in's printer keeps them in the stack, which a job shows.
package dtv.pos.hardware.op;

import dtv.hardware.posprinting.RcptStack;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PrintRcptsOp extends Operation {
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        RcptStack stack = getScopedValue(ValueKeys.CURRENT_RECEIPTS_STACK);
        if (stack != null) {
            org.apache.logging.log4j.LogManager.getLogger(PrintRcptsOp.class).info("printed " + java.util.Arrays.toString(stack.getPrintRcpts()));
        }
        return HELPER.completeResponse();
    }
}
