/*
 * Restores the void flags of the current transaction's lines from the copy saved by
 * CloneTransactionOp, which must have run earlier in the same transaction scope, and then drops
 * that copy. For a post-void, it restores the lines of the voided transaction.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.impl.PostVoidTransactionModel;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Restores all modified attributes of original transaction
 * 
 */
public class RestoreClonedTransactionOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        IPosTransaction currentTransaction = _transactionScope.getTransaction();
        IPosTransaction clonedTransaction = _transactionScope
                .getValue(CountryValueKeys.CLONED_ORIGINAL_TRANSACTION);

        if (currentTransaction instanceof PostVoidTransactionModel) {
            currentTransaction = ((PostVoidTransactionModel) currentTransaction).getVoidedTransaction();
        }
        
        // Each line is voided first and then given the void flag of the copy's line with the same
        // object id. A line absent from the copy, such as one added after cloning, therefore ends
        // up voided.
        for (IRetailTransactionLineItem currentLine : currentTransaction.getRetailTransactionLineItems()) {
            currentLine.setVoid(true);
            IRetailTransactionLineItem clonedLine = (IRetailTransactionLineItem) DataFactory
                    .getObjectByIdFromList(currentLine.getObjectId(), clonedTransaction.getRetailTransactionLineItems());
            if (clonedLine != null) {
                currentLine.setVoid(clonedLine.getVoid());
            }
        }

        _transactionScope.clearValue(CountryValueKeys.CLONED_ORIGINAL_TRANSACTION);

        return HELPER.completeResponse();
    }
}
