package oracle.retail.xstore.countrypack.common.taxfree.auth.op;

import dtv.data2.ITrainingModeHelper;
import dtv.hardware.barcode.IBarcodeTranslator;
import dtv.i18n.IFormattable;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionScopeKeys;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.event.AuthStatus;
import dtv.tenderauth.impl.form.TenderAuthEditModel;
import dtv.tenderauth.impl.op.AbstractAuthorizeOp;
import dtv.util.ResourceUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeAuthProcess;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionHelper;
import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionInfo;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

import org.apache.logging.log4j.Logger;

/**
 * Base class for the other Tax Free operations. This class defines the general mechanism for running an authorization to
 * a Tax Free provider.&nbsp; Concrete operations need to define various streams of data to control what is actually
 * happening or information about the current issue or refund.
 */
public abstract class AbstractTaxFreeAuthorizeOp
    extends AbstractAuthorizeOp
{

    /** 
     * Data action key for canceling the authorization. 
     */
    protected static final IXstDataActionKey CANCEL_TAXFREE = XstDataActionKey.valueOf("CANCEL_TAXFREE");

    /** 
     * Data action key for the operator wanted to change the parameters for the authorization
     * Typically involves going back to the refund form. 
     */
    protected static final IXstDataActionKey CHANGE_PARAMS = XstDataActionKey.valueOf("CHANGE_PARAMS");

    /** Operation state indicating an error occurred and that no new authorization requests are allowed */
    protected static final IOpState AFTER_SEQUENCE_ERROR = new OpState("AFTER_SEQUENCE_ERROR");//$NON-NLS-1$

    /** Operation state for an external string error while the operation is waiting for an authorization response */
    protected static final IOpState EXTERNAL_ABORT_PENDING = new OpState("EXTERNAL_ABORT_PENDING");//$NON-NLS-1$

    /** Prefix for the issue void handling mode, suffixes are the same than for the normal handling modes */
    protected static final String ISSUE_VOID_HANDLING_PREFIX = "Issue";// NON-NLS

    @Inject
    protected ITrainingModeHelper trainingModeHelper_;

    @Inject
    protected CommonHelper commonHelper_;

    @Inject
    protected InvoiceHelper invoiceHelper_;

    @Inject
    protected ITaxFreeProvider provider_;

    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Inject
    protected TaxFreeConnectionHelper connectionHelper_;

    @Inject
    private SysConfigAccessor _sysConfig;

    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;

    @Inject
    protected IBarcodeTranslator barcodeTranslator_;

    /** Connection information required to perform the authorization */
    protected TaxFreeConnectionInfo connectionInfo_;

    /**
     * If set, contains the handling mode to use in the case of a void (coming from a parameter of the chain call)
     *
     * @see #handleVoid()
     */
    protected String voidHandlingMode_;

    /**
     * Constructor
     */
    protected AbstractTaxFreeAuthorizeOp()
    {
        connectionInfo_ = provider_.getConnectionInfo();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable()
    {
        // Training mode and disabled tax free invoicing both make the operation unavailable,
        // whatever the base class decides.
        if (trainingModeHelper_.isTrainingMode() == true || !_sysConfig.isTaxFreeInvoicingEnabled())
        {
            return false;
        }
        else if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING)))
        {
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * Overridden for the void handling mode parameter
     */
    @Override
    public void setParameter(String argName,
                             String argValue)
    {
        // The parameter name is matched case-insensitively; every other parameter goes to the base
        // class unchanged.
        if ("VoidHandlingMode".equalsIgnoreCase(argName))// NON-NLS
        {
            voidHandlingMode_ = argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Builds the processor for the authorization. It delegates to the factory
     */
    protected IAuthProcess buildAuthProcessor()
    {
        return _authFactory.getAuthProcess(getAuthMethodCode());
    }
    
    
    /**
     * Builds the specific authorization request depending on the type required from the subclass
     */
    protected IAuthRequest buildAuthRequest()
    {
        AuthRequestType requestType = AuthRequestType.forName(getAuthRequestType());
        // These arguments are handed to the factory positionally, so their order and count must
        // fit what the request type takes.
        Object[] ctor_params = new Object[]
            { connectionInfo_, connectionHelper_, _formattables };
        IAuthRequest res = _authFactory.makeAuthRequest(getAuthMethodCode(), requestType, ctor_params);
        // The request is filled here, after the factory builds it and before it is returned for
        // processing.
        setAuthRequestData(res);

        return res;
    }

    /**
     * Returns the additional event types observed by the operation (the Tax Free EFT Link events)
     */
    protected Set<? extends IXstEventType> getAdditionalObservedEvents()
    {
        Collection<IXstEventType> eventTypes = new HashSet<IXstEventType>();
        eventTypes.add(InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE);
        // The collection is a HashSet, so this unchecked cast to Set holds.
        return (Set)eventTypes;
    }

    /**
     * Returns the authorization method code for locating the desired method in the factory
     *
     * @return The authorization method management code
     */
    protected String getAuthMethodCode()
    {
        return provider_.getProcessorName();
    }

    /**
     * Type of request to send to the authorization manager.
     *
     * @see dtv.tenderauth.AuthRequestType
     * @return The name of the authorization request type
     */
    protected abstract String getAuthRequestType();

    /**
     * Returns the data action group to use for a failed response
     *
     * @param argResponse Failed response, may be null if the failure was not based on the response code
     * @return The data action group to return
     */
    protected DataActionGroupKey getFailedDataActionGroup(IAuthResponse argResponse)
    {
        return DataActionGroupKey.DEFAULT;
    }

    /**
     * Returns the instruction string used when registering the authorization, should come from a form key
     *
     * @return The instruction string used on the UI
     */
    protected abstract String getInstructionString();

    /* @see dtv.tenderauth.impl.op.AbstractAuthorizeOp#getProcessingResponse(dtv.tenderauth.IAuthRequest) */
    @Override
    protected IOpResponse getProcessingResponse(IAuthRequest authRequest)
    {
        IOpResponse response = super.getProcessingResponse(authRequest);
        // Tax free requests supply their own status text; any other request falls back to the
        // generic CONNECTING message.
        if (authRequest instanceof AbstractTaxFreeAuthRequest)
        {
            authRequest.notifyStatusListeners(new AuthStatus(
                    ((AbstractTaxFreeAuthRequest)authRequest).getInfoMessage(),
                    -1));
        }
        else 
        {
            authRequest.notifyStatusListeners(new AuthStatus(
                    authRequest.getMessage("CONNECTING"), //$NON-NLS-1$
                    -1));
        }
        return response;
    }

    /**
     * Redefined to support the specific exception thrown when the provider connection was terminated due to an external
     * error
     */
    @Override
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse)
    {
        // A response from any other kind of request means the provider connection was ended
        // externally. The state is set first so it is the state in effect while the abort is
        // handled.
        if (argResponse.getRequest() instanceof AbstractTaxFreeAuthRequest == false)
        {
            // The response did not arrive from a Tax Free request: mark the external abort and abort
            setOpState(EXTERNAL_ABORT_PENDING);
            return handleAbort();
        }

        // With the after-debug failure enabled, the real response is discarded and a simulated
        // INTERNAL_ERROR failure for the current request is handled in its place.
        if (isDebugFailureSet(true))
        {
            return super.handleAuthResponse(((TaxFreeAuthProcess)getAuthProcess()).getFailedTaxFreeResponse(getCurrentAuthRequest(), "INTERNAL_ERROR"));
        }
        return super.handleAuthResponse(argResponse);
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.tenderauth.impl.op.AbstractAuthorizeOp#handleBasedOnState(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected IOpResponse handleBasedOnState(IXstEvent argEvent)
    {
        if (argEvent instanceof TaxFreeEftLinkEvent)
        {
            logger().info("Received an EFT link error during a Tax Free authorization - will handle later");//$NON-NLS-1$
            // EFT link events do not change the state; the operation keeps waiting for the
            // authorization response.
            return HELPER.waitResponse();
        }
        return super.handleBasedOnState(argEvent);
    }

    /**
     * Deferred failure handling after a failed authorization
     *
     * @return The next operation response
     * @see TaxFreeAuthProcess
     */
    protected IOpResponse handleFailed(IAuthResponse argResponse)
    {
        logger().debug("Authorization failed with code: [{}]", argResponse.getResponseCode()); //$NON-NLS-1$
        // If there is a saved tender input, clear it, to avoid that it is applied again
        _transactionScope.clearValue(TransactionScopeKeys.SAVED_TENDER_INPUT);

        // Proceed with failure code handling
        setOpState(SHOWING_FAILED);
        DataActionGroupKey actionGroup = getFailedDataActionGroup(argResponse);

        TenderAuthEditModel editModel = makeEditModel(argResponse);

        return HELPER.getShowFormResponse("TAXFREE_AUTH_FAILED", editModel, actionGroup);
    }

    /**
     * Redefined so we can follow the path out of the failure form.
     *
     * @see #handleVoid()
     * @see #AFTER_SEQUENCE_ERROR
     */
    @Override
    protected IOpResponse handlePostPrompt(IXstEvent argEvent,
                                           IOpState argState)
    {
        // Identity comparison is enough because states are shared constants.
        if (AFTER_SEQUENCE_ERROR == argState)
        {
            return handleVoid();
        }
        return super.handlePostPrompt(argEvent, argState);
    }

    /**
     * Overridden to add the debug support.
     */
    @Override
    protected IOpResponse handleProcess(IAuthRequest argAuthRequest)
    {
        // With the before-debug failure enabled, no request is sent. The simulated failure goes
        // straight to the base handleAuthResponse, so this class's own request-type and debug
        // checks are skipped.
        if (isDebugFailureSet(false))
        {
            return super.handleAuthResponse(((TaxFreeAuthProcess)getAuthProcess()).getFailedTaxFreeResponse(getCurrentAuthRequest(), "INTERNAL_ERROR"));
        }
        return super.handleProcess(argAuthRequest);
    }

    /**
     * Redefined to support the cancel action when the authorization was externally cancelled.
     *
     * @see #CANCEL_TAXFREE
     * @param argEvent Event to handle in the operation state.
     * @return The next operation response
     */
    @Override
    protected IOpResponse handleShowingFailedResponse(IXstEvent argEvent)
    {
        if (argEvent instanceof IXstDataAction)
        {
            IXstActionKey actionKey = ((IXstDataAction)argEvent).getActionKey();
            // The request is marked declined before the abort, so later steps see the declined
            // status.
            if (CANCEL_TAXFREE.equals(actionKey))
            {
                // Mark the request as declined and abort the operation
                taxFreeDataHelper_.setRequestStatus(_transactionScope, TaxFreeRequestStatus.TF_DECLINED);
                return handleAbort();
            }
            if (CHANGE_PARAMS.equals(actionKey))
            {
                return handleChangeParameters();
            }
        }
        return super.handleShowingFailedResponse(argEvent);
    }

    /**
     * Handles the change parameters action of the failure form: backs up to the previous step, where
     * the data sent can be changed.
     *
     * @return The next operation response
     */
    protected IOpResponse handleChangeParameters()
    {
        return HELPER.getBackupResponse();
    }

    /**
     * Prohibits processing in training mode
     *
     * @return A show form object
     */
    protected IOpResponse handleTrainingMode()
    {
        return HELPER.getCompletePromptResponse("TRAINING_MODE_FUNCTION_NOT_AVAILABLE", new IFormattable[0]);
    }

    /**
     * Does the actual choosing of the handling mode after the authorization has detected an error and the user has
     * dismissed the error message.
     *
     * @return The next operation response.
     */
    protected IOpResponse handleVoid()
    {
        // A chain parameter takes precedence over the mode stored in scope.
        String handlingMode = (voidHandlingMode_ != null) ? voidHandlingMode_ :
                getScopedValue(CountryValueKeys.TAXFREE_VOID_HANDLING_MODE);
        // Null or empty mode: the operation just completes, the same as for an unknown mode.
        if (handlingMode == null || handlingMode.isEmpty())
        {
            logger().warn("Handling mode for void not set");//$NON-NLS-1$
            return HELPER.completeResponse();
        }

        // For example, "IssueBackup" becomes "Backup" after the prefix is cut. The change-amount
        // chain replaces the normal mode only for an issue whose refund modifies the transaction;
        // otherwise the prefix is pruned whatever the operation type.
        if (handlingMode.startsWith(ISSUE_VOID_HANDLING_PREFIX))
        {
            if (isIssueOperation() && isRefundModifyTrans())
            {
                return HELPER.getStartChainResponse(OpChainKey
                        .valueOf("COUNTRYPACK.TAXFREE_ISSUE_FORM_ERROR.CHANGE_AMOUNT.CANCEL"));
            }

            // Prune the prefix
            handlingMode = handlingMode.substring(ISSUE_VOID_HANDLING_PREFIX.length());
        }

        // Mode names are matched case-sensitively, unlike the parameter name.
        if ("SetErrorAndContinue".equals(handlingMode))
        {
            // No error message is shown to the user, we simply set the error in the pending status and
            // continue with the call
            setScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING, Boolean.TRUE);
            return HELPER.completeResponse();
        }
        else if ("SilentError".equals(handlingMode))
        {
            // Silently fail the operation.
            return HELPER.silentErrorResponse();
        }
        else if ("Backup".equals(handlingMode))
        {
            return HELPER.getBackupResponse();
        }
        else if ("CompleteChain".equals(handlingMode))
        {
            return HELPER.completeCurrentChainResponse();
        }
        else if ("ExternalForm".equals(handlingMode))
        {
            // After the receipt is printed, nothing more may be printed, so the chain just ends.
            // The status is only reset on the path that continues.
            if (TaxFreeRequestStatus.isAfterReceiptPrint(_transactionScope
                    .getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE)))
            {
                // Disable anything to be printed, simply terminate
                return HELPER.completeCurrentChainResponse();
            }
            // Need to remove the status since we prefer to treat the issue operation as if there
            // was no previous status
            taxFreeDataHelper_.resetCapturedStatus(_transactionScope);

            // Start the chain to check whether the sale is already complete or not
            // If the issue void is not done in this context, simply complete with an error
            if (isIssueOperation())
            {
                return HELPER.getStartChainResponse(OpChainKey.valueOf("CHECK_SALE_COMPLETE"));
            }
            return HELPER.silentErrorResponse();
        }

        // An unrecognized mode is logged and the operation completes without acting on it.
        logger().warn("Handling mode for void set to unknown value {}", handlingMode);//$NON-NLS-1$
        return HELPER.completeResponse();
    }

    /**
     * Returns whether an authorization error simulation must be applied
     *
     * @param argIsAfter true if back from the authorization
     *
     * @return true if an authorization error should be simulated. Never returns true if the feature is not enabled.
     */
    protected boolean isDebugFailureSet(boolean argIsAfter)
    {
        // Boolean.getBoolean reads a JVM system property and is true only for "true", ignoring
        // case. Without this property no failure is ever simulated.
        if (!Boolean.getBoolean("oracle.retail.xstore.countrypack.common.taxfree.enableAdvancedDebug"))// $NON-NLS-1$
        {
            // Advanced debug not enabled, no error simulation
            return false;
        }

        // The fail-after flag picks one point of simulation. When false, the failure happens
        // before sending in handleProcess; when true, it happens on the response in
        // handleAuthResponse. Only one of the two calls can match.
        if (argIsAfter != Boolean
                .getBoolean("oracle.retail.xstore.countrypack.common.taxfree.advancedDebugFailAfter"))// $NON-NLS-1$
        {
            // Mismatch of after flag, no error simulation
            return false;
        }
        
        Properties debugProps = ResourceUtils.getProperties("taxfree.debug");//$NON-NLS-1$
        String forceFail = debugProps.getProperty("oracle.retail.xstore.countrypack.common.taxfree.forceError");//$NON-NLS-1$
        // The forced error must equal the request type name exactly. For example, a value naming
        // one request type only affects operations returning that type.
        return forceFail != null && forceFail.length() > 0 && forceFail.equals(getAuthRequestType());
    }

    /**
     * Returns whether this class manages an issue operation
     *
     * @return Whether this is an issue operation, false would mean that it is a cancellation operation.
     */
    protected boolean isIssueOperation()
    {
        // Defaults to a cancellation operation; issue operations override this.
        return false;
    }

    /**
     * Returns whether the refund modifies the transaction (forced by the country requirements or by the refund method)
     *
     * @return True if the refund modifies the transaction
     */
    protected boolean isRefundModifyTrans()
    {
        // A country requirement for forced VAT off with deposit wins over any refund method.
        if (provider_.getCountryRequirements().getForcedVatOffWithDeposit())
        {
            return true;
        }
        TaxFreeData taxFreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        // No tax free data or no refund method means the transaction is not modified.
        if (taxFreeData != null && taxFreeData.getRefundMethod() != null)
        {
            return taxFreeData.getRefundMethod().getRefundMethodType().isModifyTransaction();
        }
        return false;
    }

    /**
     * Returns whether the current transaction in the scope is a sale transaction
     *
     * @return True if the transaction is a retail sale, false otherwise
     */
    protected boolean isSaleTransaction()
    {
        // True only when the scope yields a transaction for the retail sale type.
        return _transactionScope.getTransaction(TransactionType.RETAIL_SALE) != null;
    }

    /**
     * Returns the logger instance to use for logging messages.<br>
     * This should not return the same logger as the basic tender authorization framework, to properly isolate traces.
     *
     * @return The proper logger instance.
     */
    protected abstract Logger logger();

    /**
     * Sets all the data on the authorization request before calling the payment processor
     *
     * @param authRequest The authorization request
     */
    protected void setAuthRequestData(IAuthRequest authRequest)
    {
        if (authRequest instanceof AbstractTaxFreeAuthRequest)
        {
            AbstractTaxFreeAuthRequest tfRequest = (AbstractTaxFreeAuthRequest)authRequest;

            tfRequest.setInstructions(getInstructionString());
            tfRequest.setCurrentRetailLocationId(_stationState.getRetailLocationId());
            tfRequest.setCurrentWorkstationId(_stationState.getWorkstationId());
            tfRequest.setCurrencyScale(commonHelper_.getCurrencyScale());
            tfRequest.setCurrencyRounding(commonHelper_.getRoundingMethod());
            tfRequest.setTaxFreeHelper(taxFreeHelper_);
            tfRequest.setProvider(provider_);
            tfRequest.setBarcodeTranslator(barcodeTranslator_);

            // Without a system user the operator id is left unset on the request.
            if (_stationState.getSystemUser() != null)
            {
                tfRequest.setCurrentOperatorId(_stationState.getSystemUser());
            }
        }
        else
        {
            logger().warn("Received a Tax Free authorization request not extending AbstractTaxFreeAuthRequest");//$NON-NLS-1$
        }
    }

    /**
     * Holds the result of the current set of check on the transaction
     */
    public class SelectedTransactionInfo
    {
        /**
         * This is an inner class, so it reads the enclosing op's scope, helpers and logger. All
         * values are fixed once in the constructor.
         */
        private final IPosTransaction currentTransaction_;
        private final IRetailTransaction currentSaleTransaction_;
        private final boolean isComplete_;
        private final boolean isModifyAllowed_;

        /**
         * Constructor
         *
         * @param argCurrentTenderLine The current tender line item
         */
        public SelectedTransactionInfo(ITenderLineItem argCurrentTenderLine)
        {
            currentTransaction_ = _transactionScope.getTransaction();
            // An explicitly selected retail transaction takes precedence over the scope
            // transaction. It is treated as complete and never modifiable.
            if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
            {
                currentSaleTransaction_ = (IRetailTransaction)getScopedValue(ValueKeys.SELECTED_TRANSACTION);
                isComplete_ = true;
                isModifyAllowed_ = false;
            }
            else if (currentTransaction_ instanceof IRetailTransaction)
            {
                currentSaleTransaction_ = (IRetailTransaction)currentTransaction_;

                isComplete_ = taxFreeHelper_.isTransactionComplete(currentSaleTransaction_, argCurrentTenderLine);
                // When the country requires issue after receipt, an incomplete sale still cannot
                // be modified.
                if (isComplete_ || provider_.getCountryRequirements().getIssueAfterReceipt())
                {
                    isModifyAllowed_ = false;
                }
                else
                {
                    isModifyAllowed_ = taxFreeHelper_.isTransactionModifiable(currentSaleTransaction_,
                            argCurrentTenderLine);
                }
            }
            else
            {
                currentSaleTransaction_ = null;
                // A non-retail transaction counts as complete if one exists; no transaction at all
                // counts as incomplete.
                isComplete_ = (currentTransaction_ != null);
                isModifyAllowed_ = false;
            }

            logger().info("Current transaction status. Complete: {} - Modifiable: {}", //$NON-NLS-1$
                    isComplete_, isModifyAllowed_);
        }

        /**
         * Returns the selected sale transaction
         *
         * @return Sale transaction or null if the current transaction is not a sale transaction
         */
        public IRetailTransaction getCurrentSaleTransaction()
        {
            return currentSaleTransaction_;
        }

        /**
         * Returns the transaction set to the scope
         *
         * @return The transaction set to the scope, no scoped transaction results in the active level 0 transaction
         */
        public IPosTransaction getCurrentTransaction()
        {
            return currentTransaction_;
        }

        /**
         * Returns whether the sale considered for the operation is already complete
         *
         * @return True if the sale is complete
         */
        public boolean isComplete()
        {
            return isComplete_;
        }

        /**
         * Returns whether the sale considered for the operation can be modify
         *
         * @return Whether the sale can be modify
         */
        public boolean isModifyAllowed()
        {
            return isModifyAllowed_;
        }
    }
}
