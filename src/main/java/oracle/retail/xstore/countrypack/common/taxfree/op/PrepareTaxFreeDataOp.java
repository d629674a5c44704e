/*
 * Validation op that runs before tax-free processing. On start it picks the transactions to cover:
 * a selected consolidation list, a single selected transaction, or the current sale. It wraps them
 * through PrepareTaxFreeDataHelper and stores the list in transaction scope under
 * CURRENT_TRANSACTIONS_FOR_TAXFREE before the superclass continues. Two config parameters change
 * how a failure is handled. SilentMode applies the rules without a prompt and ends the chain on
 * failure, and DeclineOnFailed also marks the request declined. After an error prompt, the pending
 * ISSUE_TAXFREE_INVOICE request decides where control goes next.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.ValidationWithoutPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeConsolidateTransaction;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.PrepareTaxFreeDataHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

/**
 * Check status and prepare transactions for tax free invoices, if necessary.
 * 
 */
public class PrepareTaxFreeDataOp extends ValidationWithoutPromptOp
{
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    
    @Inject
    protected PrepareTaxFreeDataHelper prepareHelper_;
    
    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;
    
    protected boolean silentMode_;
    protected boolean setDeclined_;
    
    @Override
    public boolean isOperationApplicable()
    {
        // While a provider error is pending in scope the op is skipped, so a second error prompt
        // is not stacked on the first.
        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING)))
        {
            return false;   //Show not next error message if there is already one pending
        }
        return super.isOperationApplicable();
    }

    @Override
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt)
    {
        if (!silentMode_)
        {
            return super.runValidationCheck(argEvent, argFailedPrompt);
        }
        else    //Silent mode, don't use prompt and validation result list
        {
            // In silent mode the rules are applied directly, and a null result list counts as
            // passed.
            IValidationResultList results = _validationHelper.applyValidationRules(argEvent, getValidationRules());
            if (results != null && !results.isValid())
            {
                // DeclineOnFailed only takes effect on this silent path; the prompting path never
                // reads it.
                if (setDeclined_)
                {
                    taxFreeDataHelper_.setRequestStatus(_transactionScope, TaxFreeRequestStatus.TF_DECLINED);
                }
                // On failure the current chain ends; on success the chain goes on to the next op.
                return HELPER.completeCurrentChainResponse();
            }
            return HELPER.completeResponse();
        }
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // Parameter names are matched case-insensitively, and any other name is passed to the
        // superclass.
        if ("SilentMode".equalsIgnoreCase(argName))
        {
            silentMode_ = ConfigUtils.toBoolean(argValue);
        }
        else if ("DeclineOnFailed".equalsIgnoreCase(argName))
        {
            setDeclined_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }
    
    @Override
    protected IOpResponse handleAfterErrorMsgPrompt(IXstEvent argEvent)
    {
        TaxFreeRequestStatus curRequest = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        // The request is cleared before it is examined, so it is used up whichever branch follows.
        _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        if (curRequest != null)
        {
            // An after-sale-complete request restarts the CHECK_SALE_COMPLETE chain, and an
            // after-receipt-print request ends the current chain. A null or other request falls
            // back to the superclass.
            if (curRequest.isAfterSaleComplete())
            {
                return HELPER.getStartChainResponse(OpChainKey.valueOf("CHECK_SALE_COMPLETE"));
            }
            else if (curRequest.isAfterReceiptPrint())
            {
                return HELPER.completeCurrentChainResponse();
            }
        }
        return super.handleAfterErrorMsgPrompt(argEvent);
    }
    
    @Override
    protected IOpResponse handleInitialState(IXstEvent argEvent)
    {
        List<ITaxFreeRetailTransactionWrapper> wrappedTrans = null;
        // Sources are tried in order: consolidation list, then selected transaction, then current
        // sale. The sale is wrapped only when no list is stored yet, so running again does not
        // wrap it a second time.
        if (getScopedValue(CountryValueKeys.SELECTED_TRANSACTIONS_FOR_TAXFREE) != null)
        {
            @SuppressWarnings("unchecked")
            List<TaxFreeConsolidateTransaction> argTransactionList = (List<TaxFreeConsolidateTransaction>)getScopedValue(CountryValueKeys.SELECTED_TRANSACTIONS_FOR_TAXFREE);
            wrappedTrans = prepareHelper_.handleMultipleTransactions(argTransactionList);
        }
        else if ((getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction))
        {
            wrappedTrans = prepareHelper_.handleSingleTransaction(getScopedValue(ValueKeys.SELECTED_TRANSACTION));
        }
        else if ((_transactionScope.getTransaction() instanceof IRetailTransaction) && (_transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE) == null))
        {
            wrappedTrans = prepareHelper_.handleSaleTransaction(_transactionScope.getTransaction());
        }
        // When no source applies, any list already in scope is left unchanged.
        if (wrappedTrans != null)
        {
            _transactionScope.setValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE, wrappedTrans);
        }
        return super.handleInitialState(argEvent);
    }
}
