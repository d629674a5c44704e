// Stand-in for the absent host: waits for the receipt printing; config key ReceiptPrintFailed (true/false) tells how it ended.
package dtv.pos.hardware.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import standin.HostConfig;

public class WaitForRcptPrintOp extends Operation {
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return Boolean.parseBoolean(HostConfig.get("ReceiptPrintFailed", "false")) ? handlePrintError() : HELPER.completeResponse();
    }

    /** The printer failed: the error prompt. */
    protected IOpResponse handlePrintError() {
        return HELPER.getPromptResponse("RCPT_PRINT_ERROR");
    }
}
