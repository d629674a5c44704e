/*
 * Prompt op that asks a customer flagged in scope as tax-free eligible whether to request a
 * tax-free invoice. It stores TF_REQUESTED on YES and TF_DECLINED on any other response, then
 * completes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

public class PromptTaxFreeOnCustomerOp extends AbstractPromptOp
{
    @Inject 
    protected ITrainingModeHelper trainingModeHelper_;
    
    @Inject
    private SysConfigAccessor _sysConfig;
    
    @Inject
    private TaxFreeDataHelper _taxFreeDataHelper;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.TAXFREE_CARD_ELIGIBLE";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // Declined is the default, so NO or any event that is not a data action records a decline.
        TaxFreeRequestStatus newStatus = TaxFreeRequestStatus.TF_DECLINED;
        if (argEvent instanceof IXstDataAction)
        {
            IXstDataAction action = (IXstDataAction) argEvent;
            if (action.getActionKey() == XstDataActionKey.YES)
            {
                newStatus = TaxFreeRequestStatus.TF_REQUESTED;
            }
        }
        _taxFreeDataHelper.setRequestStatus(_transactionScope, newStatus);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        // Unlike the card prompt, this op is also skipped in training mode. It is skipped as well
        // when invoicing is disabled, a fiscal invoice is to be printed, or a request is already
        // recorded.
        if (trainingModeHelper_.isTrainingMode() || !_sysConfig.isTaxFreeInvoicingEnabled() || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                || (_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE) != null))
        {
            return false;
        }
        return Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_ELIGIBLE_CUSTOMER));
    }
}
