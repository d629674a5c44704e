package oracle.retail.xstore.countrypack.es.register.op;

import dtv.pos.framework.validation.ValidationWithoutPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/**
 * ES-specific blind return validation. Backs up after the error message prompt.
 */
public class EsValidateBlindReturnOp extends ValidationWithoutPromptOp
{
    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleAfterErrorMsgPrompt(IXstEvent argEvent)
    {
        // After the error message, the chain backs up to the previous step rather than continuing.
        return HELPER.getBackupResponse();
    }
}
