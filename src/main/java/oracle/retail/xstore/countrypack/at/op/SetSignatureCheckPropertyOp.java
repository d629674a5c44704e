/*
 * Copies the signature check result from scope onto the current transaction as the
 * AT_SIGNATURE_CHECK_FAILURE boolean property.
 */
package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.at.AtValueKeys;

/**
 * Operation to set signature check property to transaction
 */
@SuppressWarnings("serial")
public class SetSignatureCheckPropertyOp extends Operation {

    public SetSignatureCheckPropertyOp() {
        super();
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        Boolean signatureCheckFailure = getScopedValue(AtValueKeys.AT_SIGNATURE_CHECK_FAILURE);
        // A missing result counts as a failure, so the property is true unless a check stored
        // false.
        _transactionScope.getTransaction().setBooleanProperty("AT_SIGNATURE_CHECK_FAILURE",
                signatureCheckFailure != null ? signatureCheckFailure : true);

        return HELPER.completeResponse();
    }
}
