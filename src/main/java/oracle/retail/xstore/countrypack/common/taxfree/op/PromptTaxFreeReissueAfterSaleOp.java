/*
 * Asks whether the tax-free document should be reissued after the sale and stores the answer on
 * the transaction through the data helper.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

public class PromptTaxFreeReissueAfterSaleOp extends AbstractPromptOp {

    @Inject
    private  TaxFreeDataHelper  _taxFreeDataHelper;

    @Override
    public String getDefaultPromptKey() {
        return "COUNTRYPACK.TAXFREE_REISSUE";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Declined is the default, so any event other than a YES data action, such as NO or a
        // cancel, records TF_DECLINED.
        TaxFreeRequestStatus newStatus = TaxFreeRequestStatus.TF_DECLINED;
        if (argEvent instanceof IXstDataAction) {
            IXstDataAction action = (IXstDataAction) argEvent;
            if (action.getActionKey() == XstDataActionKey.YES) {
                newStatus = TaxFreeRequestStatus.TF_REQUESTED;
                }
        }
        // Only TF_REQUESTED or TF_DECLINED is ever written here.
        _taxFreeDataHelper.setRequestStatus(_transactionScope, newStatus);
        return HELPER.completeResponse();
    }

}
