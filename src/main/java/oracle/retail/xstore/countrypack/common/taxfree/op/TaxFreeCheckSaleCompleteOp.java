/*
 * Extends the sale-completion check so that, while tax-free invoicing can apply, the receipt
 * prompts offer tax-free options, and picking one first runs eligibility validation. handleOpExec
 * routes on the op state. SECURITY_PROCESSING handles the result of an authorization,
 * ERROR_MESSAGE_PROMPT calls handleTaxFreeButton again, TAX_FREE_PROMPT passes every action other
 * than NO to handlePromptResponse, and any other state goes to the base class. Each validated
 * tax-free choice stores TF_REQUESTED_CHECK_SALE_COMPLETE in transaction scope before it calls the
 * matching base yes, email or print handler. The ISSUE_TAXFREE_INVOICE scope value links these
 * steps to isTaxFreeAvailable, which stops offering tax-free prompt keys once a request or
 * confirmation is stored.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.ITrainingModeHelper;
import dtv.i18n.IFormattable;
import dtv.pos.common.ModelKeys;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.req.SecurityResponse;
import dtv.pos.framework.op.req.ShowFormRequest;
import dtv.pos.framework.validation.ValidationHelper;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IValidationOp;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.IValidationRule;
import dtv.pos.register.CheckSaleCompleteOp;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.PrepareTaxFreeDataHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

/**
 * The operation is used to override method that prevent user from completing a
 * transaction unless they explicitly enter Y or press an Email receipt option.
 */

public class TaxFreeCheckSaleCompleteOp extends CheckSaleCompleteOp implements IValidationOp
{
    /**
     * Prompt key that handlePromptResponse passes to runValidationCheck, shown with the first
     * failed rule's message when no privilege can authorize it.
     */
    protected static final String ERROR_PROMPT_KEY = "VALIDATION_ERROR_MESSAGE";
    /**
     * TAX_FREE only reopens the tax-free receipt prompt, without validation; each of the other
     * tax-free keys below runs runValidationCheck first.
     */
    protected static final IXstDataActionKey TAX_FREE = XstDataActionKey.valueOf("TAX_FREE");
    protected static final IXstDataActionKey TAX_FREE_YES = XstDataActionKey.valueOf("TAX_FREE_YES");
    protected static final IXstDataActionKey EMAIL_RECEIPTS_TAXFREE = XstDataActionKey.valueOf("EMAIL_RECEIPTS_TAXFREE");
    protected static final IXstDataActionKey PRINT_ONLY_TAXFREE = XstDataActionKey.valueOf("PRINT_ONLY_TAXFREE");
    protected static final IXstDataActionKey EMAIL_ONLY_TAXFREE = XstDataActionKey.valueOf("EMAIL_ONLY_TAXFREE");
    protected static final IXstDataActionKey PRINT_EMAIL_TAXFREE = XstDataActionKey.valueOf("PRINT_EMAIL_TAXFREE");

    /**
     * TAX_FREE_PROMPT marks a shown tax-free receipt prompt, so the next action is sent to
     * handlePromptResponse instead of the base flow.
     */
    protected final IOpState TAX_FREE_PROMPT = new OpState("TAX_FREE_PROMPT");
    protected final IOpState ERROR_MESSAGE_PROMPT = new OpState("ERROR_MESSAGE_PROMPT");
    protected final IOpState SECURITY_PROCESSING = new OpState("SECURITY_PROCESSING");
    protected final IOpState ELIGIBILITY_PENDING = new OpState("ELIGIBILITY_PENDING");

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    protected PrepareTaxFreeDataHelper prepareHelper_;

    @Inject
    private TaxFreeDataHelper _taxFreeDataHelper;
    /**
     * Set through setValidationRules and passed unchanged to the validation helper by
     * runValidationCheck.
     */
    protected List<IValidationRule> _validationRules;
    @Inject
    private ITrainingModeHelper _trainingModeHelper;
    @Inject
    private ValidationHelper _validationHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    public List<IValidationRule> getValidationRules()
    {
        return _validationRules;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // The state is read once, so every branch below tests the state the event arrived in.
        IOpState state = getOpState();

        // Leaving the email step removes the tax-free invoice value from scope before the base
        // class handles the event, unless a tax-free request has been recorded.
        if (POST_EMAIL.equals(state) && !TaxFreeRequestStatus.isRequested(
                _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE)))
        {
            _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        }

        if (SECURITY_PROCESSING.equals(state))
        {
            // inside security op, we have just came out of security
            return handleSecurityProcessing(argEvent);
        }

        // After the validation error prompt, whatever event follows goes back to choosing a
        // tax-free receipt prompt, not to the base class.
        if (ERROR_MESSAGE_PROMPT.equals(state))
        {
            return handleTaxFreeButton();
        }

        if (TAX_FREE_PROMPT.equals(state) && argEvent instanceof IXstAction)
        {
            IXstActionKey key = ((IXstAction) argEvent).getActionKey();
            // NO on the tax-free prompt clears the op state before the event is handed to the base
            // class, so none of the tax-free branches claim it.
            if (!XstDataActionKey.NO.equals(key))
            {
                return handlePromptResponse((IXstAction) argEvent);
            }
            else
            {
                setOpState(null);
            }
        }

        return super.handleOpExec(argEvent);
    }

    /**
     * Called from Prompt
     */
    @Override
    public IOpResponse handlePromptResponse(IXstAction argAction)
    {
        IXstActionKey key = argAction.getActionKey();
        if (TAX_FREE.equals(key))
        {
            return handleTaxFreeButton();
        }
        else if (EMAIL_RECEIPTS_TAXFREE.equals(key))
        {
            // A non-null response whose status is complete means the transaction passed validation
            // or tax-free was short-circuited; otherwise the security or error prompt response is
            // returned and no request status is stored.
            IOpResponse response = runValidationCheck(argAction, ERROR_PROMPT_KEY);
            if (response != null && response.getOpStatus().isComplete())
            {
                _taxFreeDataHelper.setRequestStatus(_transactionScope,
                        TaxFreeRequestStatus.TF_REQUESTED_CHECK_SALE_COMPLETE);
                // The state is set before the email chain runs, so on return handleOpExec keeps
                // the requested ISSUE_TAXFREE_INVOICE status.
                setOpState(POST_EMAIL);
                return HELPER.getWaitStackChainResponse(getEmailReceiptsChainKey());
            }
            return response;
        }
        else if (TAX_FREE_YES.equals(key) || PRINT_ONLY_TAXFREE.equals(key))
        {
            IOpResponse response = runValidationCheck(argAction, ERROR_PROMPT_KEY);
            if (response != null && response.getOpStatus().isComplete())
            {
                _taxFreeDataHelper.setRequestStatus(_transactionScope,
                        TaxFreeRequestStatus.TF_REQUESTED_CHECK_SALE_COMPLETE);
                return super.handleYesResponse();
            }
            return response;

        }
        else if (EMAIL_ONLY_TAXFREE.equals(key))
        {
            IOpResponse response = runValidationCheck(argAction, ERROR_PROMPT_KEY);
            if (response != null && response.getOpStatus().isComplete())
            {
                _taxFreeDataHelper.setRequestStatus(_transactionScope,
                        TaxFreeRequestStatus.TF_REQUESTED_CHECK_SALE_COMPLETE);
                // Unlike the EMAIL_RECEIPTS_TAXFREE branch, POST_EMAIL is set after the base
                // handler returns, replacing any state that handler set.
                response = super.handleEmailOnlyResponse();
                setOpState(POST_EMAIL);
            }
            return response;
        }
        else if (PRINT_EMAIL_TAXFREE.equals(key))
        {
            IOpResponse response = runValidationCheck(argAction, ERROR_PROMPT_KEY);
            if (response != null && response.getOpStatus().isComplete())
            {
                _taxFreeDataHelper.setRequestStatus(_transactionScope,
                        TaxFreeRequestStatus.TF_REQUESTED_CHECK_SALE_COMPLETE);
                return super.handlePrintEmailResponse();
            }
            return response;
        }
        // Keys that are not tax-free keys keep the base class behaviour.
        return super.handlePromptResponse(argAction);
    }

    /**
     * check tax free status - do we need to confirm eligibility?
     */
    public IOpResponse runValidationCheck(IXstEvent argEvent, String argFailedPrompt)
    {
        // A minimum threshold that compares equal to TAX_FREE_UNREACHABLE_AMOUNT returns complete
        // at once, without preparing transaction data or applying any rule.
        if (ITaxFreeProvider.TAX_FREE_UNREACHABLE_AMOUNT
                .compareTo(taxFreeProvider_.getTaxFreeInvoiceMinAmountThreshold()) == 0)
        {
            return HELPER.completeResponse();
        }

        // The prepared transaction data is computed on the first check in a transaction scope and
        // stored there; later checks reuse the stored value.
        if (_transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE) == null)
        {
            _transactionScope.setValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE,
                    prepareHelper_.handleSaleTransaction(_transactionScope.getTransaction()));
        }

        IValidationResultList results = _validationHelper.applyValidationRules(argEvent, getValidationRules());
        if (results.isValid())
        {
            return HELPER.completeResponse();
        }
        // Only the first invalid result decides what happens next: its privilege picks the
        // security path and its message fills the error prompt.
        IValidationResult r = results.getInvalidResults(0);
        String priv = r.getPrivilege();
        // Example: a secured result list whose first failure names a privilege sets
        // SECURITY_PROCESSING and asks to authorize that one privilege; a null privilege or an
        // unsecured list shows the error prompt and sets ERROR_MESSAGE_PROMPT.
        if (results.isSecured() && priv != null)
        {
            setOpState(SECURITY_PROCESSING);
            return HELPER.getSecurityAuthorizeResponse(new String[] { priv }, null);
        }
        setOpState(ERROR_MESSAGE_PROMPT);
        return HELPER.getPromptResponse(argFailedPrompt, new IFormattable[] { r.getMessage() });
    }

    public void setValidationRules(List<IValidationRule> argRules)
    {
        _validationRules = argRules;
    }

    protected boolean doesCustomerAllowEmailing()
    {
        // Returns false only when a customer is attached and that customer's email contact flag is
        // off; a sale with no customer counts as allowing email.
        IRetailTransaction transaction = _transactionScope
                .getTransaction(TransactionType.RETAIL_SALE);
        if ((transaction.getCustomerParty() != null)
                && (!transaction.getCustomerParty().getEmailContact()))
        {
            return false;
        }
        return true;
    }

    protected boolean getEmailReceiptsAndPromptToPrint()
    {
        // True only when all three hold: the config sends email receipts, some receipt can be
        // emailed, and the customer's email-receipts flag is set.
        if (_sysConfig.getSendEmailReceipts() && anyEmailableReceipts() && isCustomerEmailReceiptsFlagSet())
        {
            return true;
        }
        return false;
    }

    protected OpChainKey getEmailReceiptsChainKey()
    {
        return OpChainKey.valueOf("PRINT_EMAIL_RECEIPTS");
    }

    protected String getPromptKeyEmailOptPrintReceiptTF()
    {
        return "COUNTRYPACK.TAXFREE_PRINT_RECEIPTS_TFI";
    }

    /**
     * The tax-free prompt keys here and below are used only while isTaxFreeAvailable holds;
     * otherwise the plain keys apply.
     */
    protected String getPromptKeyEmailOrPrintReceipt()
    {
        if (isTaxFreeAvailable())
        {
            return "COUNTRYPACK.TAXFREE_EMAIL_RECEIPTS";
        }
        else
        {
            return "EMAIL_RECEIPTS";
        }
    }

    protected String getPromptKeyEmailOrPrintReceiptTF()
    {
        return "COUNTRYPACK.TAXFREE_EMAIL_RECEIPTS_TFI";
    }

    @Override
    protected String getPromptKeyPrintReceipt()
    {
        if (isTaxFreeAvailable())
        {
            return "COUNTRYPACK.TAXFREE_PRINT_RECEIPTS";
        }
        return super.getPromptKeyPrintReceipt();
    }

    @Override
    protected String getPromptKeySaleComplete()
    {
        if (isTaxFreeAvailable())
        {
            return "COUNTRYPACK.TAXFREE_SALE_COMPLETE_CHECK";
        }
        return super.getPromptKeySaleComplete();
    }

    protected boolean getPromptToEmailReceipts()
    {
        // Unlike getEmailReceiptsAndPromptToPrint, this does not need the customer's
        // email-receipts flag; the AlwaysPromptToEmail config or the customer allowing email
        // contact is enough.
        if (_sysConfig.getSendEmailReceipts()
                && anyEmailableReceipts()
                && (_sysConfig.getAlwaysPromptToEmail() || doesCustomerAllowEmailing()))
        {
            return true;
        }
        return false;
    }

    protected IOpResponse handleSaleComplete()
    {
        // The checks run in priority order. Example: with email receipts on, an emailable receipt
        // and the customer flag set, the email-optional print prompt wins even though
        // getPromptToEmailReceipts would also be true.
        if (getEmailReceiptsAndPromptToPrint())
        {
            setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(getPromptKeyEmailOptPrintReceipt(), new IFormattable[] {});
        }
        else if (getPromptToEmailReceipts())
        {
            setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(getPromptKeyEmailOrPrintReceipt(), new IFormattable[] {});
        }
        else if (this.getPromptUserForSaleCompletion())
        {
            this.setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(this.getPromptKeySaleComplete(), new IFormattable[] {});
        }
        else
        {
            // When no prompt is needed, the sale-complete chain starts and a request to show
            // TRANSACTION_LIST_PRIMARY for the current transaction model is inserted into the same
            // response.
            IOpResponse response = HELPER.getStartChainResponse(this
                    .getSaleCompleteOpChainKey());
            IStationModel sm = this._modeProvider.get().getStationModel();
            IEditModel model = sm.getModel(ModelKeys.CURRENT_TRANSACTION);
            ShowFormRequest transListReq = new ShowFormRequest("TRANSACTION_LIST_PRIMARY", model);
            response.insertOpRequest(transListReq);
            return response;
        }
    }

    protected IOpResponse handleSecurityProcessing(IXstEvent argEvent)
    {
        // Events without SecurityResponse data keep the op waiting. A successful authorization
        // completes the op, and a failed one clears the state and returns null.
        if (argEvent != null && argEvent.getData() instanceof SecurityResponse)
        {
            SecurityResponse response = (SecurityResponse) argEvent.getData();
            if (response.successful())
            {
                return HELPER.completeResponse();
            }
            setOpState(null);
            return null;
        }
        // can't proceed until security completes
        return HELPER.waitResponse();
    }

    /**
     * Follows the same order as handleSaleComplete, but the first two branches use the tax-free
     * prompt keys and set TAX_FREE_PROMPT, so the user's answer comes back through handleOpExec to
     * handlePromptResponse.
     */
    protected IOpResponse handleTaxFreeButton()
    {
        if (getEmailReceiptsAndPromptToPrint())
        {
            setOpState(TAX_FREE_PROMPT);
            return HELPER.getPromptResponse(getPromptKeyEmailOptPrintReceiptTF(), new IFormattable[] {});
        }
        else if (getPromptToEmailReceipts())
        {
            setOpState(TAX_FREE_PROMPT);
            return HELPER.getPromptResponse(getPromptKeyEmailOrPrintReceiptTF(), new IFormattable[] {});
        }
        else if (this.getPromptUserForSaleCompletion())
        {
            this.setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(this.getPromptKeySaleComplete(), new IFormattable[] {});
        }

        // should not get here
        return HELPER.errorNotifyResponse();
    }

    protected boolean isTaxFreeAvailable()
    {
        // Any one of these turns tax-free off: invoicing disabled in config, a fiscal invoice
        // print flagged in scope, training mode, country rules that issue only if not tendered, or
        // country rules rejecting this transaction.
        if (!_sysConfig.isTaxFreeInvoicingEnabled()
                || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))
                || _trainingModeHelper.isTrainingMode()
                || taxFreeProvider_.getCountryRequirements().getIssueOnlyIfNotTendered()
                || !taxFreeProvider_.getCountryRequirements()
                        .canTaxFreeBeEnabledForTransaction(_transactionScope.getTransaction()))
        {
            return false;
        }

        TaxFreeRequestStatus curStatus = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        // Also false once ISSUE_TAXFREE_INVOICE holds a requested or confirmed status, so the
        // tax-free prompt keys stop appearing after a choice is recorded.
        return !TaxFreeRequestStatus.isConfirmed(curStatus)
               && !TaxFreeRequestStatus.isRequested(curStatus);
    }

}
