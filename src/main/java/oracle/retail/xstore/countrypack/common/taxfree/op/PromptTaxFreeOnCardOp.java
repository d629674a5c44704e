/*
 * Prompt op that asks whether the customer wants a tax-free invoice for card tenders. It runs only
 * when tax-free invoicing is enabled, no fiscal invoice is to be printed, no request is stored yet
 * and scope flags a tax-free card tender. The answer is stored through TaxFreeDataHelper.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

/**
 * Ask, if the customer wants a tax free invoice for her/his credit card tenders
 * 
 */
public class PromptTaxFreeOnCardOp extends AbstractPromptOp
{
    @Inject
    private SysConfigAccessor _sysConfig;
    
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    
    @Inject
    private TaxFreeDataHelper _taxFreeDataHelper;
    
    @Override
    public String getDefaultPromptKey()
    {
        // The country requirements choose the text: if tax-free cannot be enabled for the current
        // transaction, the limited variant of the prompt is shown.
        if (!taxFreeProvider_.getCountryRequirements().canTaxFreeBeEnabledForTransaction(_transactionScope.getTransaction()))
        {
            return "COUNTRYPACK.TAXFREE_CARD_ELIGIBLE_LIMITED";    
        }
        else
        {
            return "COUNTRYPACK.TAXFREE_CARD_ELIGIBLE";
        }
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // Any response other than a YES data action, NO included, is stored as a decline.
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
        // An existing ISSUE_TAXFREE_INVOICE value means a decision was already recorded, so the
        // question is not asked again.
        if (!_sysConfig.isTaxFreeInvoicingEnabled() || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
        || (_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE) != null))
        {
            return false;
        }
        return Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT));
    }
}
