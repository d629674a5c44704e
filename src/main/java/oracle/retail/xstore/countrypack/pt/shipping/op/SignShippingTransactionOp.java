/*
 * Signs inventory-control transactions by reusing the signing flow of SignTransactionOp, and
 * removes the signature when the operation is reversed. Applicability first asks the helper
 * whether the current inventory document should be processed, then runs the parent checks, with
 * the type check narrowed to inventory transactions and the status check always passing.
 */
package oracle.retail.xstore.countrypack.pt.shipping.op;

import dtv.pos.common.TransactionType;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionProperty;

import oracle.retail.xstore.countrypack.pt.register.op.SignTransactionOp;

/**
 * Generates the electronic signature for the current shipping/inventory control transaction and
 * store it inside the transaction itself.
 * 
 */
public class SignShippingTransactionOp extends SignTransactionOp implements IReversibleOp {

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        // Reversal only removes the document signature property; a missing transaction or property
        // leaves everything unchanged.
        IPosTransaction tran = _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL);

        if (tran != null) {
            IPosTransactionProperty tranProp = tran.getProperty(_countryHelper.getDocumentSignatureProperty());
            if (tranProp != null) {
                tran.removePosTransactionProperty(tranProp);
            }
        }
        return HELPER.completeResponse();
    }

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.op.Operation#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable() {
        // Short-circuit: when the helper rejects the document, the parent checks and their log
        // messages are skipped.
        return _countryHelper.shouldProcessDocument(getScopedValue(ValueKeys.CURRENT_INV_DOC),
                                                    _transactionScope.getTransaction(TransactionType.INVENTORY_CONTROL))
               && super.isOperationApplicable();
    }

    /*
     * (non-Javadoc)
     * @see
     * oracle.retail.xstore.countrypack.pt.register.op.SignTransactionOp#isCorrectTransaction()
     */
    @Override
    protected boolean isCorrectTransaction() {
        IPosTransaction tran = _transactionScope.getTransaction();
        return tran instanceof IInventoryTransaction;
    }

    /*
     * (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.pt.register.op.SignTransactionOp#
     * isCorrectTransactionStatus ()
     */
    @Override
    protected boolean isCorrectTransactionStatus() {
        // Any status passes, so only the parent's document-number and already-signed checks still
        // filter the transaction.
        return true;
    }
}
