/*
 * Shows a prompt keyed for PDF printing in training mode and completes on any response, storing
 * nothing.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

public class PromptNFeOnTrainingModeOp extends AbstractPromptOp
{
    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.BR.PRINT_PDF.ON_TRAINING";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

}
