/*
 * Prompt operation that makes TAXFREE_RECEIPT_LIST the primary form and shows it bound to the
 * tax-free receipts model kept in the station model. handleOpExec returns a complete response with
 * the show-form request appended, so the op ends without waiting for input, and
 * handlePromptResponse also just completes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.op.req.ShowFormRequest;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.iframework.ui.model.IStationModel;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeModelKeys;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeReceiptListEditModel;

/**
 * Shows the TaxFree receipt list form for the TaxFree receipts model held by the station model.
 */
public class TaxFreeDisplayPromptAndListOp extends AbstractPromptOp
{
    /**
     * Default prompt key for this op, the same key the receipt info variant uses.
     */
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.TAXFREE_CANCEL_RECEIPT_SCAN";
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IOpResponse response = HELPER.completeResponse();
        IStationModel sm = _modeProvider.get().getStationModel();
        TaxFreeReceiptListEditModel model = sm.getModel(TaxFreeModelKeys.TAXFREE_RECEIPTS);
        // The primary form key is set to the same form name the request below shows.
        sm.setPrimaryFormModelKey("TAXFREE_RECEIPT_LIST");

        IOpRequest formRequest = new ShowFormRequest("TAXFREE_RECEIPT_LIST", model, DataActionGroupKey.DEFAULT, true);
        response.appendOpRequest(formRequest);
        return response;
    }

    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }
}
