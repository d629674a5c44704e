/*
 * Makes the tax-free receipts list the station's current list model, then appends each transaction
 * summary stored under SELECTED_TAXFREE_TRANSACTIONS in the transaction scope to that list's edit
 * model.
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

public class TaxFreeAddReceiptToListOp extends Operation {

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        IStationModel stationModel = _modeProvider.get().getStationModel();
        // The receipts list is made current before its model is fetched.
        stationModel.setCurrentListModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        TaxFreeReceiptListEditModel model =
                stationModel
                        .getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);

        @SuppressWarnings("unchecked")
        List<TaxFreeDefaultTransactionSummaryModel> receipt =

                _transactionScope.getValue(TaxFreeCountryValueKeys.SELECTED_TAXFREE_TRANSACTIONS);

        // Appends in stored order without checking for summaries already in the list, so running
        // this twice adds them twice.
        for (TaxFreeDefaultTransactionSummaryModel e : receipt) {
            model.addReceipt(e);
        }
        return HELPER.completeResponse();
    }

}
