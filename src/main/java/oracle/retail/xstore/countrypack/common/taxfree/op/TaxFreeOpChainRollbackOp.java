/*
 * Undoes the add-invoice chain in three steps. It puts a freshly created, empty receipts list
 * model on the station, removes the current tax free data from the transaction scope, and returns
 * a rollback request instead of a complete response.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.framework.ui.model.ListEditModelFactory;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.iframework.ui.model.IStationModel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

/**
 * This operation is used to rollback op chain of adding an invoice.
 */
public class TaxFreeOpChainRollbackOp extends Operation {

    @Inject
    private ListEditModelFactory _listEditModelFactory;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IStationModel stationModel = _modeProvider.get().getStationModel();
        // The model comes from the factory under TAXFREE_RECEIPTS, and the cast assumes the
        // factory returns a TaxFreeReceiptListEditModel for that key.
        TaxFreeReceiptListEditModel model = (TaxFreeReceiptListEditModel) _listEditModelFactory.createListModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        // Both the current list and the list model are set under a key built from the same string,
        // so the station shows the new model in place of the previous receipts.
        stationModel.setCurrentListModel(new ModelKey("TAXFREE_RECEIPT"));
        stationModel.setListModel(new ModelKey("TAXFREE_RECEIPT"), model);
        
        _transactionScope.clearValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        
        // Returning the rollback request hands control to the framework's op chain rollback.
        return HELPER.getOpChainRollBackRequest();
    }

}
