/*
 * Commits the signature stored on the current transaction. The operation reports itself applicable
 * only when the transaction's FR_DOCUMENT_SIGNATURE property is non-empty.
 */
package oracle.retail.xstore.countrypack.fr.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.fr.signature.handler.FrTransactionSignatureHandler;

/**
 * Commits the signature of the current transaction, when the transaction has one.
 *
 */
@SuppressWarnings("serial")
public class FrConfirmTransSignatureOp extends Operation {

    @Inject
    protected FrTransactionSignatureHandler _transactionSignatureHandler;

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        _transactionSignatureHandler.commitSignature(_transactionScope.getTransaction());
        // Completes right after the commit, without a prompt.
        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isOperationApplicable() {
        IPosTransaction transaction = _transactionScope.getTransaction();
        // A transaction must be in scope, since getStringProperty is called on it directly. A null
        // or empty signature leaves the operation inapplicable.
        return !StringUtils.isEmpty(transaction.getStringProperty("FR_DOCUMENT_SIGNATURE"));
    }
}
