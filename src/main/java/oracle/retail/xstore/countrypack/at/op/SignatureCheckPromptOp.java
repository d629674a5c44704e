package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.scope.OperationDefaultScope;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.AtValueKeys;

/**
 * Operation to prompt user about signature check failure. The prompt is shown when the signature
 * check failed or no check result is available.
 */
@SuppressWarnings("serial")
public class SignatureCheckPromptOp extends AbstractPromptOp {

    @Inject
    private OperationDefaultScope _defaultScope;

    public SignatureCheckPromptOp() {
        super();
    }

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.AT.SIGNATURE_CHECK_FAILURE";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // The prompt is informational only. Any response just completes.
        return HELPER.completeResponse();
    }

    /**
     * The prompt is shown when the check failed or when no result was stored in the default scope.
     */
    @Override
    public boolean isOperationApplicable() {
        Boolean checkFailureProp = _defaultScope.getValue(AtValueKeys.AT_SIGNATURE_CHECK_FAILURE);
        return (checkFailureProp == null) ? true : checkFailureProp;
    }
}
