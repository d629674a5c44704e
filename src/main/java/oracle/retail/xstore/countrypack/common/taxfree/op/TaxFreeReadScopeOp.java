/*
 * Hands the transactions picked up by a receipt scan to the station's tax-free receipt list: it
 * reads SELECTED_TAXFREE_TRANSACTIONS from the transaction scope, makes the receipt list the
 * current list model, appends each transaction and then clears the scope key. The op applies only
 * while that key holds a value, so clearing it keeps the same rows from being added twice.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.ui.model.IStationModel;

import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

/**
 *
 * This operation reads the transaction scope key SELECTED_TAXFREE_TRANSACTIONS.
 * And adds the value to the current Receipt List.
 *
 */
public class TaxFreeReadScopeOp extends Operation {

    /* (non-Javadoc)
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        List<TaxFreeDefaultTransactionSummaryModel> selectedElements = _transactionScope.getValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS);

        IStationModel sm = _modeProvider.get().getStationModel();
        // The receipt list becomes the current list model before any rows are added.
        sm.setCurrentListModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);

        TaxFreeReceiptListEditModel model = sm.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        for (TaxFreeDefaultTransactionSummaryModel element : selectedElements) {
            model.addReceipt(element);
        }
        IOpResponse response = HELPER.completeResponse();
        // Clearing comes after the rows are added and makes the op inapplicable until a new scan
        // stores a list.
        _transactionScope.clearValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS);
        return response;
    }

    @Override
    public boolean isOperationApplicable() {
        if (_transactionScope.getValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS) == null) {
            return false;
        } else {
            return true;
        }
    }
}
