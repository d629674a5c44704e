/*
 * Converts every receipt in the tax free receipts list model into a TaxFreeConsolidateTransaction
 * of transaction id, business date and begin timestamp. The list is stored in scope under
 * SELECTED_TRANSACTIONS_FOR_TAXFREE for the invoice steps that follow. It differs from the
 * consolidate validator op in two ways: it adds no summaries from SELECTED_TAXFREE_TRANSACTIONS
 * and does not change the station's current list.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.ui.model.IStationModel;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;

/**
 * Operation to prepare the receipt(s) list for the tax free invoice from the receipts list model.
 */
public class TaxFreePrepareReceiptsToTaxFreeInvoiceOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IStationModel stationModel = _modeProvider.get().getStationModel();
        // The model is read by key only; the current list model of the station is left as it is.
        TaxFreeReceiptListEditModel model = stationModel.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        List<TaxFreeConsolidateTransaction> selectedTrans = new ArrayList<TaxFreeConsolidateTransaction>();
        for (TaxFreeDefaultTransactionSummaryModel element : model.getReceipts()) {
            selectedTrans.add(new TaxFreeConsolidateTransaction(element.getTransactionId(), element.getBusinessDate(),
                    element.getBeginDateTimestamp()));
        }
        // An empty receipt list stores an empty list under the key rather than leaving it unset.
        setScopedValue(CountryValueKeys.SELECTED_TRANSACTIONS_FOR_TAXFREE, selectedTrans);
        return HELPER.completeResponse();
    }
}
