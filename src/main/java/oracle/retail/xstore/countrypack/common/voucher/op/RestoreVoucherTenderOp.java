/*
 * Undoes the voucher-tender-to-item conversion on up to three transactions: the current one, the
 * selected one and the selected orphaned one, each handled only if present in scope. In each
 * transaction, every non-void retail line carrying the VOUCHER::TENDER_REF property is matched to
 * the tender line that the property names. When a match is found, the item line is voided and the
 * tender line is un-voided. This reverses what TransformVoucherToReturnItemOp does when it creates
 * such a line and voids its tender.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;
import dtv.xst.dao.trn.IPosTransaction;

public class RestoreVoucherTenderOp extends Operation {

    @Override
     public IOpResponse handleOpExec(IXstEvent argEvent) {
        IPosTransaction currentTransaction = this._transactionScope.getTransaction();
        if(currentTransaction != null) {
            currentTransaction = handleRestoreVoucherTransaction(currentTransaction);
            // Only the current transaction is written back under CURRENT_TRANSACTION; the selected
            // and orphaned transactions are changed in place and stay in their own scope entries.
            this._transactionScope.setValue(TransactionScope.CURRENT_TRANSACTION, currentTransaction);
        }
        IPosTransaction selectedTrans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if(selectedTrans != null) {
            handleRestoreVoucherTransaction(selectedTrans);
        }
        IPosTransaction orphanTrans = getScopedValue(ValueKeys.SELECTED_ORPHANED_TRANSACTION);
        if(orphanTrans != null) {
            handleRestoreVoucherTransaction(orphanTrans);
        }
        return HELPER.completeResponse();
     }

    private IPosTransaction handleRestoreVoucherTransaction(IPosTransaction argTrans) {
        for(IRetailTransactionLineItem currentLine : argTrans.getRetailTransactionLineItems()){
           String tenderRef = currentLine.getStringProperty("VOUCHER::TENDER_REF");
           // Lines that are already voided are skipped, so a second run does not flip the same
           // pair again.
           if(tenderRef == null || currentLine.getVoid()){
                continue;
            }
           RetailTransactionLineItemId tenderId = new RetailTransactionLineItemId(tenderRef);
           IRetailTransactionLineItem tenderLine = (IRetailTransactionLineItem) DataFactory.getObjectByIdFromList(tenderId, argTrans.getTenderLineItems());
           // A reference that matches no tender line in this transaction leaves the item line as
           // it is.
           if(tenderLine != null){
               IDataModelImpl tenderLineData = (IDataModelImpl)tenderLine;
               RetailTransactionLineItemDAO tenderLineDao = (RetailTransactionLineItemDAO) tenderLineData.getDAO();
               tenderLineDao.setTransientObject(true);
               IDataModelImpl currentLineData = (IDataModelImpl)currentLine;
               RetailTransactionLineItemDAO currentLineDao = (RetailTransactionLineItemDAO) currentLineData.getDAO();
               currentLineDao.setTransientObject(true);

               currentLine.setVoid(true);
               tenderLine.setVoid(false);
           }
        }
        return argTrans;
    }
}
