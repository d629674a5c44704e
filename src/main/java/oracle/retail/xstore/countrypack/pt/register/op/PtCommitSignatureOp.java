/*
 * Commits the signature of the current transaction through the Portugal signature handler; the op
 * runs only for fiscal transactions.
 */
package oracle.retail.xstore.countrypack.pt.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.pt.signature.PtSignatureHandler;

/**
 * Signs the transaction.
 * 
 * 
 */
public class PtCommitSignatureOp extends Operation {

    /** The fiscal helper. */
    @Inject
    protected FiscalHelper fiscalHelper_;
    
    @Inject
    protected PtSignatureHandler _signatureHandler;    

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // The handler receives the whole transaction; this op adds no checks of its own before
        // committing.
        _signatureHandler.commitSignature(_transactionScope.getTransaction());
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        // Non-fiscal transactions are never signed because this gate skips the op.
        return (fiscalHelper_.isTransactionFiscal(_transactionScope.getTransaction()));
    }
}
