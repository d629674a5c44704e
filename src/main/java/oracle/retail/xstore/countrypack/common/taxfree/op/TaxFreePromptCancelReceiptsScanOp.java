package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.PromptYesNoOp;
import dtv.pos.iframework.ui.model.IStationModel;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

/**
 * This class prompts to confirm cancellation of tax free invoice preparation when the receipts list has changed.
 */
public class TaxFreePromptCancelReceiptsScanOp extends PromptYesNoOp {

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.TAXFREE_CANCEL_RECEIPT_SCAN";

    }

    /**
     * Prompts only when the receipts list layout has changed. With no change the op is skipped and
     * no confirmation is asked.
     */
    @Override
    public boolean isOperationApplicable() {
        IStationModel stationModel = _modeProvider.get().getStationModel();
        TaxFreeReceiptListEditModel model = stationModel.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        return model.hasLayoutChanged();
    
    }

}
