/*
 * Takes a copy of the current transaction, or of the selected one when no transaction is in scope,
 * and keeps it in transaction scope for RestoreClonedTransactionOp to read later. The header and
 * each retail line get a new model object whose DAO is replaced by a clone of the source DAO. As a
 * result, the copy has its own DAO objects rather than sharing the source's.
 */
package oracle.retail.xstore.countrypack.common.voucher.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.impl.PosTransactionDAO;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Creates the clone of the selected transaction
 * 
 */
public class CloneTransactionOp extends Operation {

    private static final Logger logger_ = LogManager.getLogger(CloneTransactionOp.class);

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // Falls back to the transaction stored under SELECTED_TRANSACTION when the scope holds
        // none.
        IPosTransaction currentTransaction = _transactionScope.getTransaction();
        if (currentTransaction == null) {
            currentTransaction = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        IPosTransaction clonedTransaction = DataFactory.createObject(IPosTransaction.class);

        try {
            IDataModelImpl dataModel = (IDataModelImpl) currentTransaction;
            PosTransactionDAO transDao = (PosTransactionDAO) dataModel.getDAO();
            IDataModelImpl clonedDataModel = (IDataModelImpl) clonedTransaction;
            PosTransactionDAO clonedTransDao = (PosTransactionDAO) clonedDataModel.getDAO();

            clonedTransDao = (PosTransactionDAO) transDao.clone();
            clonedDataModel.setDAO(clonedTransDao);

            List<IRetailTransactionLineItem> allClonedLines = new ArrayList<>();

            // Lines keep the source list's order; only each line's DAO is cloned, and the new
            // lines are collected into a fresh list that is set on the copy.
            for (IRetailTransactionLineItem currentLine : currentTransaction.getRetailTransactionLineItems()) {
                IRetailTransactionLineItem clonedLine = DataFactory.createObject(IRetailTransactionLineItem.class);

                IDataModelImpl lineDataModel = (IDataModelImpl) currentLine;
                RetailTransactionLineItemDAO transLineDao = (RetailTransactionLineItemDAO) lineDataModel.getDAO();
                IDataModelImpl clonedLineDataModel = (IDataModelImpl) clonedLine;

                RetailTransactionLineItemDAO clonedTransLineDao = (RetailTransactionLineItemDAO) clonedLineDataModel
                        .getDAO();

                clonedTransLineDao = (RetailTransactionLineItemDAO) transLineDao.clone();
                clonedLineDataModel.setDAO(clonedTransLineDao);

                allClonedLines.add(clonedLine);
            }

            clonedTransaction.setRetailTransactionLineItems(allClonedLines);
        } catch (ClassCastException | CloneNotSupportedException ex) {
            // A failed cast or clone is logged and not rethrown; the copy, possibly without its
            // cloned DAO or lines, is still stored below.
            logger_.error("Cannot clone the transaction!", ex);
        }
        // Stored under CLONED_ORIGINAL_TRANSACTION, which RestoreClonedTransactionOp reads and
        // then clears.
        _transactionScope.setValue(CountryValueKeys.CLONED_ORIGINAL_TRANSACTION, clonedTransaction);

        return HELPER.completeResponse();
    }
}
