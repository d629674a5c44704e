/*
 * Removes from the station's tax-free receipt list the receipt that an earlier step stored in
 * scope under TAXFREE_SELECTED_RECEIPT_TO_REMOVE, then completes without other changes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.ui.model.IStationModel;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeCountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeDefaultTransactionSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

/**
 *
 * This operation removes the selected receipt from the tax free receipt list.
 */
public class TaxFreeRemoveReceiptOp extends Operation {
	
	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent){
		TaxFreeDefaultTransactionSummaryModel elementToRemove = getScopedValue(TaxFreeCountryValueKeys.TAXFREE_SELECTED_RECEIPT_TO_REMOVE);
		IStationModel stationModel = _modeProvider.get().getStationModel();
		TaxFreeReceiptListEditModel model = stationModel.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
		// The row is removed from the list model that the station model holds under
		// TAXFREE_RECEIPTS, which is the same list that the read-scope op fills.
		model.removeReceipt(elementToRemove);
		return HELPER.completeResponse();
	}
  
}
