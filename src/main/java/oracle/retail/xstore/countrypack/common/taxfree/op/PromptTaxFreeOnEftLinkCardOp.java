/*
 * Prompt op that asks about a tax-free invoice for an EFTLink tender. It also observes the
 * tax-free EFTLink event type, so an EFTLink error can abort the open prompt. YES records
 * TF_REQUESTED and continues the chain. Any other data action records TF_DECLINED and ends the
 * current chain. Responses that are not data actions, and aborts, end the chain without setting a
 * status.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Ask, if the customer wants a tax free invoice for her/his eftlink tender
 * 
 */
public class PromptTaxFreeOnEftLinkCardOp extends AbstractPromptOp implements IXstEventObserver
{
    private static final Logger logger_ = LogManager.getLogger(PromptTaxFreeOnEftLinkCardOp.class);
    /**
     * The single event type returned by getObservedEvents; events of this type that arrive while
     * the prompt is open reach handlePromptEvent.
     */
    private static final IXstEventType[] EVENTS = {InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE};
    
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
    public IXstEventType[] getObservedEvents()
    {
        return EVENTS;
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        if (argEvent instanceof IXstDataAction)
        {
            IXstDataAction action = (IXstDataAction) argEvent;
            if (action.getActionKey() == XstDataActionKey.YES)
            {
                _taxFreeDataHelper.setRequestStatus(_transactionScope, TaxFreeRequestStatus.TF_REQUESTED);
                return HELPER.completeResponse();
            }
            // Unlike the other prompt ops, a decline here also stops the rest of the current
            // chain.
            _taxFreeDataHelper.setRequestStatus(_transactionScope, TaxFreeRequestStatus.TF_DECLINED);
        }
        // A response that is not a data action ends the chain and leaves the request status unset.
        return HELPER.completeCurrentChainResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        if (!_sysConfig.isTaxFreeInvoicingEnabled() || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                || (_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE) != null))
        {
            return false;
        }
        // No scope flag is required here, unlike the card and customer prompts; only the config,
        // fiscal and existing-request checks apply.
        return true;    //Always apply at this position
    }
    
    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent)
    {
        // A TaxFreeEftLinkEvent is logged and ends the current chain without recording a status.
        // Every other event goes to the superclass.
        if (argEvent instanceof TaxFreeEftLinkEvent)
        {
            logger_.info("Aborting operation for an EFTLink error");
            return HELPER.completeCurrentChainResponse();
        }
        return super.handlePromptEvent(argEvent);
    }
}
