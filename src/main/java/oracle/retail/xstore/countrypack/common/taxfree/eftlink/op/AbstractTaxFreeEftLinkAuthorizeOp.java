package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventListener;
import dtv.pos.iframework.event.IXstEventRouter;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.tenderauth.impl.eftlink.event.EftLinkRequestType;
import dtv.tenderauth.impl.eftlink.event.EftLinkResponseMessageEvent;
import dtv.tenderauth.impl.eftlink.event.IEftLinkRequestMessageEvent;
import dtv.tenderauth.impl.eftlink.event.IEftLinkResponseMessageEvent;
import dtv.tenderauth.impl.eftlink.op.EftLinkAuthorizeOp;
import dtv.tenderauth.impl.event.AuthEventType;
import dtv.util.common.CommonConstants;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import manito.eft.interfaces.EPSCard;
import manito.eft.interfaces.EPSRequest;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Special op to handle Tax Free on card.
 * 
 */
@SuppressWarnings("serial")
public abstract class AbstractTaxFreeEftLinkAuthorizeOp extends EftLinkAuthorizeOp {

    /** */
    private static final Logger logger_ = LogManager.getLogger(AbstractTaxFreeEftLinkAuthorizeOp.class);

    /**
     * Internal state of the processing of EFT Link with Tax Free data
     */
    protected static final IOpState TAXFREE_PROCESSING = new OpState("TAXFREE_PROCESSING");

    /**
     * Internal state of the Tax Free data applying processing
     */
    protected static final IOpState TAXFREE_APPLY = new OpState("TAXFREE_APPLY");

    @Inject
    protected ITrainingModeHelper trainingModeHelper_;

    @Inject
    protected CommonHelper commonHelper_;

    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Inject
    protected TaxFreeDataHelper taxFreeDataHelper_;

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    /**
     * Event router used to track events related to Tax Free EFT Link processing
     */
    private IXstEventRouter eventRouter_;

    /**
     * Flag to forward all eftlink event to the tax free dialogs
     */
    protected boolean forwardAllEFTLinkEvents_;

    /**
     * Current EFT Link event ID received for a tax free context to track the answer
     */
    protected String currentEventId_;

    /** current processing status */
    protected TaxFreeRequestStatus currentTaxFreeStatus_;

    /** is currently handling Tax Free data : flag used to determine if an error is caused by tax free handling */
    protected boolean isHandlingTaxFree_;

    /**
     * is the tendered amount was ajusted : flag used to determine if the original amount is to be restored on error
     */
    protected boolean amountAdjusted_;

    /** amount before adjust : to be restored on error */
    protected BigDecimal originalAmount_;

    /** last auth response received */
    protected IAuthResponse curAuthResponse_;

    /*
     * last message event displayed 
     */
    protected IEftLinkRequestMessageEvent lastMessageEvent_;

    /** Listener used to register/forward/pass the EFT Link events to Tax Free forms */
    private final IXstEventListener messageEventHandler_ = new IXstEventListener() {

        /**
         * {@inheritDoc}
         */
        @Override
        public void handleXstEvent(IXstEvent argEvent) {
            boolean alwaysForward = false;
            boolean handled = false;

            // Prompt requests from EFT Link are logged, answered or saved according to their
            // prompt type.
            if (argEvent instanceof IEftLinkRequestMessageEvent) {
                IEftLinkRequestMessageEvent requestEvent = (IEftLinkRequestMessageEvent) argEvent;
                handled = true;
                logger_.info("Received request from EFT Link {}", requestEvent.getPromptType());
                if (isAnswerNeeded(requestEvent.getPromptType())) {
                    // Prompts that wait for input get an immediate success answer so EFT Link is
                    // not left blocked while the tax free forms are open.
                    EftLinkResponseMessageEvent responseEvent = new EftLinkResponseMessageEvent(requestEvent.getId(),
                            true /* success */, null /* data */);
                    logger_.info("Answering to EFT Link...");
                    _eventor.post(IEftLinkResponseMessageEvent.class, responseEvent);                    
                }
                // Only keep messages expecting a user answer
                if (isSaveNeeded(requestEvent.getPromptType())) {
                    lastMessageEvent_ = requestEvent;
                }
            }
            else if (argEvent instanceof IAuthResponse && !(argEvent instanceof AbstractTaxFreeAuthResponse)) {
                handled = true;
                alwaysForward = true; // we need to forward the response
                curAuthResponse_ = (IAuthResponse) argEvent;
                logger_.info("Received response from EFT Link - success: {}", curAuthResponse_.isSuccess());                
            }

            // Auth responses are always forwarded. Prompts are forwarded only when
            // forwardAllEFTLinkEvents_ is set.
            if (handled && (forwardAllEFTLinkEvents_ || alwaysForward)) {
                logger_.info("Forwarding event to Tax Free forms");
                eventRouter_.fireEvent(new TaxFreeEftLinkEvent(argEvent));
            }
        }

        // Plain display and clear-screen requests need no answer. Unknown types are logged and
        // left unanswered.
        private boolean isAnswerNeeded(EftLinkRequestType argRequest) {
            switch (argRequest) {
                case CLEAR_SCREEN_REQUEST:
                case DISPLAY:
                    return false;
                case PRINT:
                case DISPLAY_ACKNOWLEDGE:
                case DISPLAY_YES_NO:
                case DISPLAY_MENU:
                case DISPLAY_KEYBOARD:
                case DISPLAY_KEYPAD:
                case CARD_INSERTED:
                    return true;
                default:
                    logger_.warn("Unknown request type");
            }
            return false;
        }

        // Only acknowledge and yes/no prompts are kept for redisplay when the VOID button is hit
        // after a decline.
        private boolean isSaveNeeded(EftLinkRequestType argRequest) {
            switch (argRequest) {
                case CLEAR_SCREEN_REQUEST:
                case DISPLAY:
                case PRINT:
                case DISPLAY_MENU:
                case DISPLAY_KEYBOARD:
                case DISPLAY_KEYPAD:
                case CARD_INSERTED:
                    return false;
                case DISPLAY_ACKNOWLEDGE:
                case DISPLAY_YES_NO:
                    return true;
                default:
                    logger_.warn("Unknown request type");
            }
            return false;
        }
    };

    /**
     * Checks is we can detect a Tax Free card (assuming the EFT Link is on)
     * 
     * @return boolean
     */
    protected boolean canHandleCardMetadata() {
        // Are we checking credit/debit card BIN for possible Tax Free transaction
        // In training mode we must inhibit Tax Free processing
        // If the Country Check Out form is issuing Tax Free invoices we must not perform checks
        if (trainingModeHelper_.isTrainingMode() || !ConfigurationMgr.isTaxFreeInvoicingEnabled()
                || Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE))) {
            return false;
        }
        // The card is only read on the first swipe when that option is enabled.
        if (!ConfigurationMgr.getTaxFreeEnableSingleCardSwipe()) { // allow capture of card data on first card swipe
            return false;
        }
        if (!(_transactionScope.getTransaction() instanceof IRetailTransaction)) { // sale is ongoing
            return false;
        }
        // The invoice status read from transaction scope must allow card handling.
        if (!TaxFreeRequestStatus
                .isCardHandlingEnabled(_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE))) {
            return false;
        }
        // Is this a credit card
        ITenderLineItem tenderItem = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        if (!TenderStatus.TENDER.matches(tenderItem)) {
            return false;
        }
        if (!TenderCategory.CREDIT_CARD.getName().equals(tenderItem.getTender().getTenderTypecode())) {
            return false;
        }
        // Do we have a non-traveller credit card already ?
        if (taxFreeHelper_.hasTender(_transactionScope.getTransaction(), taxFreeProvider_.allowIntegratedNonFirstCard(), tenderItem)) {
            return false;
        }
        return true;
    }

    /**
     * Checks if the account number has a valid BIN (first six characters are digits) and return it
     * @param accountNumber acount number
     * @return String BIN (maybe null)
     */
    protected String getCreditCardBin(String accountNumber) {
        // Example: "123456789" gives "123456". A value such as "12A456..." or shorter than six
        // characters gives null.
        final int binLength = 6;
        if ((accountNumber == null) || (accountNumber.length() < binLength)) {
            return null;
        }
        for (int i = 0; i < binLength; i++) {
            if (!Character.isDigit(accountNumber.charAt(i))) {
                return null;
            }
        }
        return accountNumber.substring(0, binLength);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleBasedOnState(IXstEvent argEvent) {
        // In TAXFREE_PROCESSING the next event is the user's answer from the tax free chain. In
        // TAXFREE_APPLY events are ignored until the update chain completes.
        if (TAXFREE_PROCESSING.equals(getOpState())) {
            return handleTaxFreeUserResponse(argEvent);
        }
        else if (TAXFREE_APPLY.equals(getOpState())) {
            return HELPER.completeResponse(); // wait for process to complete
        }
        else if (argEvent instanceof IXstDataAction && getOpState() == SHOWING_EFT_LINK_MESSAGE && 
           curAuthResponse_ != null && !curAuthResponse_.isSuccess() && hasPendingbortMessage()) {
            // We have an authorization error and user has hit the VOID button: we allow to process it
            isHandlingTaxFree_ = true;
            return handleFailed(curAuthResponse_);
        }
         
        return super.handleBasedOnState(argEvent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleCardInserted(IEftLinkRequestMessageEvent argEvent) {
        // Is Tax Free activated and are we on the first EFT Link authorization, else or if credit card is invalid: proceed to Tender
        if ((argEvent.getData() instanceof EPSCard) && canHandleCardMetadata()) {
            EPSCard metadata = (EPSCard) argEvent.getData();
            String binNum = getCreditCardBin(metadata.getPan());
            if ((binNum != null) && taxFreeHelper_.isCardValid(metadata.getExpiryMMYY(), 0)) {
                TaxFreeCardMetadata cardData = (TaxFreeCardMetadata) taxFreeDataHelper_.getCardMetadata(_transactionScope, true);
                cardData.setCardDataSource(ITaxFreeCardMetadata.CardDataSource.QR_CODE_OR_EFTLINK);
                cardData.setCardBin(binNum);
                cardData.setMaskedPAN(metadata.getPan());
                cardData.setExpirationDate(metadata.getExpiryMMYY());

                handleMetatadaOnInsert(metadata, cardData);

                // Keep reference to original auth request
                setScopedValue(CountryValueKeys.CURRENT_EFT_AUTH_REQUEST, getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST));

                // Add listeners for tax free workflow during auth process
                setOpState(TAXFREE_PROCESSING);
                // The request ID is kept so the user's answer can be sent back to EFT Link later.
                currentEventId_ = argEvent.getId();
                // Stale results from an earlier attempt are cleared so they cannot trigger a
                // failure or a redisplay.
                curAuthResponse_ = null;
                lastMessageEvent_ = null;
                // The invoice status is snapshotted here so rollback can restore it, or clear it
                // when it was null.
                currentTaxFreeStatus_ = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);

                // On desktop only auth responses are forwarded. On other form factors prompts are
                // forwarded too.
                forwardAllEFTLinkEvents_ = CommonConstants.FormFactor.desktop != _stationState.getFormFactor();
                eventRouter_ = _modeProvider.get().getEventRouter();
                // Both listeners are removed in handleTaxFreeUserResponse.
                eventRouter_.addListener(messageEventHandler_, AuthEventType.ALTERNATIVE_REQUEST_MESSAGE);
                eventRouter_.addListener(messageEventHandler_, AuthEventType.RESPONSE);

                // Launch Tax Free processing
                return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.TAXFREE_ON_CARD"));
            }
        }
        // Perform regular authorization
        return super.handleCardInserted(argEvent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleFailed(IAuthResponse argResponse) {
        // Do we need to rollback Tax Free data (card has already been registered, if available)
        if (isHandlingTaxFree_) {
            // Rollback runs before the base failure handling so the tender amount and auth request
            // are restored first.
            rollback(_transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA), null);
        }
        return super.handleFailed(argResponse);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleInitialState() {
        // The flag is reset on each new authorization so a previous tax free run cannot cause a
        // rollback or apply here.
        isHandlingTaxFree_ = false;
        return super.handleInitialState();
    }

    /**
     * Provider specific handling of the card metadata when the card is inserted
     * @param argEFTLinkCardMetadata EFT Link card metadata
     * @param argTaxFreeCardMetadata Tax Free card metadata to fill
     */
    protected abstract void handleMetatadaOnInsert(EPSCard argEFTLinkCardMetadata, TaxFreeCardMetadata argTaxFreeCardMetadata);

    /**
     * Provider specific handling of the card metadata on a successful authorization
     * @param argResponse authorization response
     * @param argTaxFreeCardMetadata Tax Free card metadata to fill
     */
    protected abstract void handleMetatadaOnSuccess(IAuthResponse argResponse, TaxFreeCardMetadata argTaxFreeCardMetadata);

    /**
     * Specific handling of the response message event
     * @param argResponseEvent response event sent to EFT Link
     */
    protected abstract void handleResponseEvent(EftLinkResponseMessageEvent argResponseEvent);

    /**
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
        // Are we handling Tax Free ?
        if (isHandlingTaxFree_) {
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            // Do we have Tax Free data to apply ?
            if (taxfreeData != null) {
                TaxFreeRefundMethod rm = taxfreeData.getRefundMethod();
                ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
                // The tender line is linked whether or not an amount correction follows.
                taxfreeData.setCurrentCardTender(tenderLine);
                // partial cash tendering: we need to correct the authorized amount
                if (rm != null && rm.getRefundMethodType().isRefundAsTender()) {
                    IPosTransaction trans = _transactionScope.getTransaction();
                    BigDecimal refundAmount = taxfreeData.getImmediateRefundAmount();
                    // compareTo treats zero of any scale as zero, where equals would not.
                    if (refundAmount != null && BigDecimal.ZERO.compareTo(refundAmount) != 0) {
                        BigDecimal totAmount = trans.getTotal().add(trans.getRoundedAmount());
                        // was full amount requested ?
                        if (tenderLine.getAmount().compareTo(totAmount) == 0) {
                            logger_.error("autorized amount was full without the refund amount");
                            // set correct card amount
                            tenderLine.setAmount(totAmount.subtract(refundAmount));
                        }
                    }
                }
                // Card metadata is only completed for refund methods paid to the card.
                if (rm != null && rm.isOnCard() && taxfreeData.getCardMetadata() != null) {
                    handleMetatadaOnSuccess( argResponse, (TaxFreeCardMetadata) taxfreeData.getCardMetadata());
                }
            }
            // Complete processing asynchronously
            setOpState(TAXFREE_APPLY);
            return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.TAXFREE_UPDATE_TRANS"));
        }
        // Return regular success processing
        return super.handleSuccess(argResponse);
    }

    /**
     * Handles user response for either cancel or proceed to tender
     * @param argEvent
     * @return IOpResponse
     */
    protected IOpResponse handleTaxFreeUserResponse(IXstEvent argEvent) {
        // Listeners are removed first so nothing more is forwarded to the tax free forms. The
        // router is null when no listener was registered.
        if (eventRouter_ != null) {
            eventRouter_.removeListener(messageEventHandler_, AuthEventType.ALTERNATIVE_REQUEST_MESSAGE);
            eventRouter_.removeListener(messageEventHandler_, AuthEventType.RESPONSE);
        }
        IAuthRequest eftReq = getScopedValue(CountryValueKeys.CURRENT_EFT_AUTH_REQUEST);
        IAuthRequest curReq = getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);
        // Restore original request value
        if (eftReq != curReq) {
            setScopedValue(ValueKeys.CURRENT_AUTH_REQUEST, eftReq);
        }
        clearScopedValue(CountryValueKeys.CURRENT_EFT_AUTH_REQUEST);

        // check if we have received an auth response during this phase to avoid a tax free processing on a declined auth (if VOID button is hit during declined
        // card processing)
        if (curAuthResponse_ != null) {
            if (!curAuthResponse_.isSuccess()) {
                logger_.debug("Found a failed auth response");
                // The VOID button is hit: we redisplay screen
                if (hasPendingbortMessage() && lastMessageEvent_ != null) {
                   return handleEftLinkRequestMessageEvent(lastMessageEvent_);
                }
                // Declined authorization: handle the failure
                isHandlingTaxFree_ = true;
                return handleFailed(curAuthResponse_);
            }
            logger_.warn("Received a successful answer during Tax Free input");
        }
        TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        TaxFreeRequestStatus tfStatus = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);

        // create response
        EftLinkResponseMessageEvent responseEvent = new EftLinkResponseMessageEvent(currentEventId_, true /* success */, null /* data */);
        if (!TaxFreeRequestStatus.isConfirmed(tfStatus)) {
            // Tax Free processing was cancelled, we rollback to previous state
            rollback(taxfreeData, tfStatus);
        }
        else {
            BigDecimal tenderedAmount = eftReq.getAmount();
            TaxFreeRefundMethod rm = taxfreeData.getRefundMethod();
            // This flag makes handleSuccess apply the tax free data and handleFailed roll it back.
            isHandlingTaxFree_ = true;
            amountAdjusted_ = false;
            // Store for future processing in case of error
            originalAmount_ = tenderedAmount;

            EPSRequest modifiedRequest = new EPSRequest();
            BigDecimal refundAmount = taxfreeData.getImmediateRefundAmount();
            // we need to adjust the requested amount if we are refunding the reduction amount
            if (rm.getRefundMethodType().isModifyTransaction() && refundAmount != null && BigDecimal.ZERO.compareTo(refundAmount) != 0) {
                IPosTransaction trans = _transactionScope.getTransaction();
                BigDecimal dueAmount = trans.getAmountDue();
                BigDecimal balanceAmount = dueAmount.subtract(tenderedAmount);

                // Example: due 100.00, card amount 100.00, refund 10.00 gives a balance of 0 < 10,
                // so the card is asked for 90.00 and amountAdjusted_ is set. With a card amount of
                // 50.00 the balance of 50 covers the refund and the amount stays.
                if (balanceAmount.compareTo(refundAmount) < 0) {
                    // Cannot refund more than what we balance ?
                    tenderedAmount = dueAmount.subtract(refundAmount).setScale(commonHelper_.getCurrencyScale(),
                            commonHelper_.getRoundingMethod());
                    amountAdjusted_ = true;
                }
            }
            ((AbstractAuthRequest) eftReq).setAmount(tenderedAmount);
            modifiedRequest.setValue(tenderedAmount);
            modifiedRequest.setAction(1);
            if (eftReq.getLineItem() != null) {
                modifiedRequest.setCurrency(eftReq.getLineItem().getCurrencyId());
            }
            responseEvent.setData(modifiedRequest);
            handleResponseEvent(responseEvent);
            logger_.info("new amount: " + modifiedRequest.getValue().toPlainString() + " - send response to EFTLink: " + modifiedRequest);
        }

        // Send answer to eft link
        _eventor.post(IEftLinkResponseMessageEvent.class, responseEvent);

        // Resume standard OP processing
        return getProcessingResponse(getCurrentAuthRequest());
    }

    /**
     * curAuthResponse_ must be non-null here, and every caller checks this first.
     */
    protected boolean hasPendingbortMessage() {
        return "6".equals(curAuthResponse_.getResponseCode());
    }
    /**
     * Rollback Tax Free data, if amount was adjusted we clear auth data to rebuild a new request with original amount
     */
    protected void rollback(TaxFreeData argTaxfreeData, TaxFreeRequestStatus argCurrentStatus) {
        ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        // The amount was changed, so the tender line is restored and a new request is built from
        // it.
        if (amountAdjusted_) {
            tenderLine.setAmount(originalAmount_);
            clearScopedValue(ValueKeys.CURRENT_AUTH_REQUEST); // may have changed authRequest with a modified amount
            setCurrentAuthRequest(buildAuthRequest());
        }
        // Clear Tax Free data
        if (argTaxfreeData != null) {
            argTaxfreeData.cleanNonTravellerData();
        }
        // restore previous status
        if (!TaxFreeRequestStatus.isDeclined(argCurrentStatus) && !TaxFreeRequestStatus.isRefused(argCurrentStatus)) {
            if (currentTaxFreeStatus_ != null) {
                _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, currentTaxFreeStatus_);
            }
            else {
                _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
            }
        }
        // The flags are cleared so a later failure does not restore the amount or roll back again.
        amountAdjusted_ = false;
        isHandlingTaxFree_ = false;
    }

}
