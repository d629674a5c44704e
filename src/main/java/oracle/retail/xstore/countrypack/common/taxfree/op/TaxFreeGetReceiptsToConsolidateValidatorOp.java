/*
 * Builds the list of transactions to consolidate into one tax free invoice and stores it in scope
 * under SELECTED_TRANSACTIONS_FOR_TAXFREE. It combines two sources: the transaction summaries
 * already stored in the transaction scope under SELECTED_TAXFREE_TRANSACTIONS, followed by every
 * receipt held in the tax free receipts list model. Each summary becomes a
 * TaxFreeConsolidateTransaction carrying only its transaction id, business date and begin
 * timestamp.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.ui.model.IStationModel;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;

/**
 * Retrieve the list of receipts that will be consolidated during a Tax Free transaction
 */
public class TaxFreeGetReceiptsToConsolidateValidatorOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // The unchecked cast assumes an earlier step stored a List of summary models under this
        // key; if the value is null, the for-each loop below throws a NullPointerException.
        @SuppressWarnings("unchecked")
        List<TaxFreeDefaultTransactionSummaryModel> selectedElements =
            _transactionScope.getValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS);
        List<TaxFreeConsolidateTransaction> selectedTrans = new ArrayList<TaxFreeConsolidateTransaction>();
        for (TaxFreeDefaultTransactionSummaryModel element : selectedElements) {
            selectedTrans.add(new TaxFreeConsolidateTransaction(element.getTransactionId(), element.getBusinessDate(),
                    element.getBeginDateTimestamp()));
        }
        
        // Before its receipts are read, the receipts model is made the station's current list.
        IStationModel stationModel = _modeProvider.get().getStationModel();
        stationModel.setCurrentListModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        TaxFreeReceiptListEditModel model = stationModel.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        // Receipts from the list model are appended after the scope selections, so the result
        // keeps that order: for example, two selected summaries plus three list receipts give five
        // entries, with the selected two first.
        for (TaxFreeDefaultTransactionSummaryModel element : model.getReceipts()) {
            selectedTrans.add(new TaxFreeConsolidateTransaction(element.getTransactionId(), element.getBusinessDate(),
                    element.getBeginDateTimestamp()));
        }
        // The two sources are not checked against each other, so a transaction present in both is
        // added twice.
        setScopedValue(CountryValueKeys.SELECTED_TRANSACTIONS_FOR_TAXFREE, selectedTrans);
        return HELPER.completeResponse();
    }
}
