package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.validation.ValidationWithoutPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/**
 * Validates the traveller's TaxFree information without presenting a prompt.    <br/><br/>
 *
 *  Parameters:    <br/>
 *        None    <br/>
 *                  <br/>
 *  Bean Properties:        <br/>
 *        None    <br/>
 *                  <br/>
 */
@SuppressWarnings("serial")
public class TaxFreeValidateTravellerOp extends ValidationWithoutPromptOp {

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleAfterErrorMsgPrompt(IXstEvent argEvent) {
        // After the validation error is shown, the op backs up instead of continuing.
        return HELPER.getBackupResponse();
    }
}
