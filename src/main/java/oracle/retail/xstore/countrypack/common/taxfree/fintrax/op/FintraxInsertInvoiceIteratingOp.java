/*
 * Iterates over the tax free transactions selected in scope and runs the invoice authorization
 * once per transaction, each time putting the current wrapper in scope for
 * FintraxInsertInvoiceAuthorizeOp. getObjects first extends a copy of the selection, level by
 * level, with the transactions that its return lines point to. It then links each wrapper to the
 * wrappers it returned items from, sorts the list and drops transactions already flagged as stored
 * at the provider. The scoped selection itself is not changed, because all the work runs on a
 * copy.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.op.AbstractIteratingOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.type.LineItemType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRetailTransactionWrapper;

/**
 * Insert a tax free invoice via Fintrax interface.
 */
public class FintraxInsertInvoiceIteratingOp extends AbstractIteratingOp<ITaxFreeRetailTransactionWrapper> {

    /** Taxfree service provider */
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Override
    protected List<ITaxFreeRetailTransactionWrapper> getObjects(IXstEvent argEvent) {
        List<ITaxFreeRetailTransactionWrapper> result = new ArrayList<ITaxFreeRetailTransactionWrapper>();
        // With nothing selected, an empty list is returned and no authorization runs.
        List<ITaxFreeRetailTransactionWrapper> selected =
            _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE);
        if (selected != null) {
            // The copy matters because loadRelatedTransactions appends to the list it receives.
            List<ITaxFreeRetailTransactionWrapper> transList = new ArrayList<ITaxFreeRetailTransactionWrapper>(selected);
            loadRelatedTransactions(transList);
            setReturnReferences(transList);
            // Sorting uses the wrappers' natural ordering; the related transactions loaded above
            // are sorted in with the selected ones.
            Collections.sort(transList);
            for (ITaxFreeRetailTransactionWrapper curTrans : transList) {
                // only send transactions not already sent successfully
                if (!curTrans.getTransaction().getBooleanProperty("CIVC_TAXFREE_ON_PROVIDERDB", false)) {
                    result.add(curTrans);
                }
            }
        }
        return result;
    }

    @Override
    protected IOpResponse handleObject(IXstEvent argEvent, ITaxFreeRetailTransactionWrapper argObj) {
        setScopedValue(CountryValueKeys.CURRENT_TRANSACTION_FOR_TAXFREE, argObj);
        return super.handleObject(argEvent, argObj);
    }

    /**
     * Appends the original transaction ids of return item lines that are not voided, adding each
     * id only once. The list is not cleared first, so ids from several transactions accumulate in
     * it.
     */
    protected void listReturnedTransaction(IRetailTransaction trans, List<PosTransactionId> returnList) {
        List<ISaleReturnLineItem> lines = trans.getLineItemsByTypeCode(LineItemType.ITEM.getName(), ISaleReturnLineItem.class);
        for (ISaleReturnLineItem sli : lines) {
            if (! sli.getVoid() && sli.getReturn()) {
                PosTransactionId retId = sli.getOriginalTransactionObjectId();
                if (retId != null && ! returnList.contains(retId)) {
                    returnList.add(retId);
                }
            }
        }
    }

    protected void loadRelatedTransactions(List<ITaxFreeRetailTransactionWrapper> selected) {
        // this is a level processing method, each iteration we get the transactions related to the transactions from
        // the previous level; if we have already a certain transaction as part of the wrapper list we check for it to
        // prevent loops
        List<ITaxFreeRetailTransactionWrapper> prevLevel = selected;
        // Example: selected A returns items of B, and B returns items of C. Level one finds B and
        // loads it, level two finds C, and level three finds nothing and stops.
        while (! prevLevel.isEmpty()) {
            // check this level if we need any more transactions from the database
            List<PosTransactionId> returnList = new ArrayList<PosTransactionId>();
            for (ITaxFreeRetailTransactionWrapper curTrans : prevLevel) {
                listReturnedTransaction(curTrans.getTransaction(), returnList);
            }
            if (returnList.isEmpty()) {
                break;
            }
            // retrieve the missing transactions for this level and add them to the wrapper list
            prevLevel = new ArrayList<ITaxFreeRetailTransactionWrapper>();
            for (PosTransactionId transId : returnList) {
                // Ids already wrapped are skipped, which ends cycles; if every id of a level is
                // skipped, the next level is empty and the loop ends.
                if (! TaxFreeRetailTransactionWrapper.isTransactionAlreadyWrapped(transId, selected)) {
                    IPosTransaction trans = (IPosTransaction)DataFactory.getObjectByIdNoThrow(transId);
                    // Ids that cannot be loaded, or that load as non-retail transactions, are
                    // ignored.
                    if (trans instanceof IRetailTransaction) {
                        // Related transactions are wrapped with false as the second argument and
                        // added both to the next level and to the full list.
                        ITaxFreeRetailTransactionWrapper wrapper = taxFreeProvider_.getTransactionWrapper((IRetailTransaction)trans, false, null);
                        prevLevel.add(wrapper);
                        selected.add(wrapper);
                    }
                }
            }
        }
    }

    protected void setReturnReferences(List<ITaxFreeRetailTransactionWrapper> selected) {
        // Returned ids are matched against this snapshot, so a returned transaction absent from
        // the list gets no reference.
        List<ITaxFreeRetailTransactionWrapper> selCopy = new ArrayList<ITaxFreeRetailTransactionWrapper>(selected);
        for (ITaxFreeRetailTransactionWrapper curTrans : selected) {
            List<PosTransactionId> returnList = new ArrayList<PosTransactionId>();
            listReturnedTransaction(curTrans.getTransaction(), returnList);
            for (PosTransactionId transId : returnList) {
                for (ITaxFreeRetailTransactionWrapper returnTrans : selCopy) {
                    if (transId.equals(returnTrans.getTransaction().getObjectId())) {
                        curTrans.addReturnedInvoice(returnTrans);
                        // Stops at the first wrapper with a matching object id, so each returned
                        // id is linked to one wrapper only.
                        break;
                    }
                }
            }
        }
    }
}
