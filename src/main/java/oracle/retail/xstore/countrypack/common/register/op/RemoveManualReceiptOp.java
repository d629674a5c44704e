/*
 * Removes the four manual receipt properties that CreateManualReceiptOp writes to the current
 * transaction, then lets subclasses remove their own through handleAdditionalProperties.
 */
package oracle.retail.xstore.countrypack.common.register.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

public class RemoveManualReceiptOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction tran = _transactionScope.getTransaction();
        // With no current transaction nothing is deleted, yet the operation still completes
        // normally.
        if (tran != null) {
            tran.deleteProperty("MANUAL_RECEIPT_DATE");
            tran.deleteProperty("MANUAL_RECEIPT_NUMBER");
            tran.deleteProperty("MANUAL_RECEIPT_USAGE");
            tran.deleteProperty("MANUAL_RECEIPT_TYPE");
            // Runs only when a transaction exists, after the standard properties are gone.
            handleAdditionalProperties(tran);
        }
        return HELPER.completeResponse();
        
    }
    
    /**
     * Override for any additional custom attributes. This may be useful in
     * subclasses.
     * 
     * @param tran
     */
    protected void handleAdditionalProperties(IPosTransaction tran) {

    }
}
