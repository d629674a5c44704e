/*
 * Warns the cashier when a retail transaction's Tax Free eligible amount exceeds the provider's
 * maximum threshold, and lets them back out. isOperationApplicable gates the prompt. getPromptArgs
 * then recomputes the same eligible total from the stored transaction list, so the prompt shows
 * the threshold followed by the current amount. The answer NO backs up the chain, and any other
 * response completes the op. A TaxFreeEftLinkEvent reaching handlePromptEvent ends the current
 * chain instead of waiting for an answer.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This prompt op informs about the maximum eligible purchase amount above which Tax Free refund is not applicable.
 */
@SuppressWarnings("serial")
public class TaxFreeCheckMaximumAmountPromptOp extends AbstractPromptOp implements IXstEventObserver
{
    private static final Logger logger_ = LogManager.getLogger(TaxFreeCheckMaximumAmountPromptOp.class);
    
    /**
     * The only event type returned by getObservedEvents.
     */
    private static final IXstEventType[] EVENTS = new IXstEventType[]{InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE};
    
    /**
     * Supplies the prompt key, the threshold and the rule for the eligible amount; every
     * overridden method depends on it.
     */
    @Inject
    protected ITaxFreeProvider provider_;
    
    /**
     * @see dtv.pos.framework.op.AbstractPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey()
    {
        return provider_.getMaximumAmountPrompt();
    }

    /**
     * @see dtv.pos.iframework.event.IXstEventObserver#getObservedEvents()
     */
    @Override
    public IXstEventType[] getObservedEvents()
    {
        return EVENTS;
    }

    /**
     * @see dtv.pos.framework.op.AbstractPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        // Only an action carrying the NO key backs up. Other actions and non-action events
        // complete, so any other key accepts the amount above the limit.
        if ((argEvent instanceof IXstAction) && ((IXstAction)argEvent).getActionKey().equals(XstDataActionKey.NO))
        {
            //Back up when the answer is NO
            return HELPER.getBackupResponse();
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        // Transactions that are not retail transactions never get the prompt.
        if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            //Tax Free data should present
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            if (taxfreeData == null)
            {
                return false;
            }
            //Max amount should be set
            BigDecimal maxPurchase = provider_.getMaximumAmountThreshold();
            if (maxPurchase == null)
            {
                return false;
            }
            
            //Summarize the current transaction
            TaxFreeEligibilityData transTotal = new TaxFreeEligibilityData((List) _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE));
            
            // The comparison is strict: with a threshold of 1000.00, an eligible amount of 1000.00
            // skips the prompt, while 1000.01 shows it.
            return NumberUtils.isGreaterThan(provider_.getEligibleAmount(transTotal), maxPurchase);
        }
        return false;
    }

    /**
     * @see dtv.pos.framework.op.AbstractPromptOp#getPromptArgs(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent)
    {
        // The argument order fixes the prompt text: the threshold comes first, then the eligible
        // amount. The amount is computed again here rather than carried over from
        // isOperationApplicable.
        IFormattable maxAmount = _formattables.getSimpleFormattable(provider_.getMaximumAmountThreshold(), FormatterType.MONEY);
        TaxFreeEligibilityData transTotal = new TaxFreeEligibilityData((List) _transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE));
        IFormattable curAmount = _formattables.getSimpleFormattable(provider_.getEligibleAmount(transTotal), FormatterType.MONEY);
        
        return new IFormattable[]{maxAmount, curAmount};
    }

    /**
     *  @see dtv.pos.framework.op.AbstractPromptOp#handlePromptEvent(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent)
    {
        // Other events are left to the base prompt handling.
        if (argEvent instanceof TaxFreeEftLinkEvent)
        {
            //Complete operation chain for an EFTLink error
            logger_.info("Aborting operation for an EFTLink error");
            return HELPER.completeCurrentChainResponse();
        }
        return super.handlePromptEvent(argEvent);
    }
}
