/*
 * Extends the EFT Link authorization op so that a credit card inserted during tendering can start
 * tax-free handling before the payment is authorized. When the card-inserted request passes the
 * eligibility checks, the op stores card metadata in the transaction's tax-free data and registers
 * a listener for EFT Link prompts and auth responses. It then runs the COUNTRYPACK.TAXFREE_ON_CARD
 * chain in the TAXFREE_PROCESSING state. When that chain returns, handleTaxFreeUserResponse
 * removes the listener, either rolls back or lowers the tendered amount by the immediate refund,
 * and answers the pending card-inserted request. The instance fields carry state between the card
 * insert, the user response and the final success or failure handling.
 */
package oracle.retail.xstore.countrypack.common.taxfree.eftlink.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventListener;
import dtv.pos.iframework.event.IXstEventRouter;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.tender.TenderHelper;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.tenderauth.impl.eftlink.EftLinkResponse;
import dtv.tenderauth.impl.eftlink.event.EftLinkRequestType;
import dtv.tenderauth.impl.eftlink.event.EftLinkResponseMessageEvent;
import dtv.tenderauth.impl.eftlink.event.IEftLinkRequestMessageEvent;
import dtv.tenderauth.impl.eftlink.event.IEftLinkResponseMessageEvent;
import dtv.tenderauth.impl.eftlink.op.EftLinkAuthorizeOp;
import dtv.tenderauth.impl.event.AuthEventType;
import dtv.util.common.CommonConstants;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import manito.eft.interfaces.EPSCard;
import manito.eft.interfaces.EPSRequest;
import manito.eft.interfaces.EPSResult;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.paymentprovider.ITaxFreePaymentProvider;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.paymentprovider.TaxFreePaymentProviders;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The base class's states are extended with TAXFREE_PROCESSING, which holds while the tax-free
 * chain runs after a card insert, and TAXFREE_APPLY, which holds while the transaction-update
 * chain runs after a successful tax-free authorization.
 */
public class TaxFreeEftLinkAuthorizeOp extends EftLinkAuthorizeOp {
    private static final Logger logger_ = LogManager.getLogger(TaxFreeEftLinkAuthorizeOp.class);

    /**
     * Set on an eligible card insert; the next event routed to handleBasedOnState then goes to
     * handleTaxFreeUserResponse.
     */
    protected static final IOpState TAXFREE_PROCESSING = new OpState("TAXFREE_PROCESSING");

    /**
     * Set after a tax-free authorization succeeds; the next event routed to handleBasedOnState
     * simply completes the op.
     */
    protected static final IOpState TAXFREE_APPLY = new OpState("TAXFREE_APPLY");

    @Inject
    protected ITrainingModeHelper trainingModeHelper_;

    @Inject
    protected CommonHelper commonHelper_;

    @Inject
    protected TenderHelper tenderHelper_;

	@Inject
	protected TaxFreePaymentProviders taxFreePaymentProvidersHelper_;

    @Inject
    protected TaxFreeHelper taxFreeHelper_;

	@Inject
	protected ITaxFreeProvider taxFreeProvider_;

    /**
     * Router of the current mode, captured on card insert so that the same router later drops the
     * listener and fires the forwarded events.
     */
    private IXstEventRouter eventRouter_;

	/**
	 * True unless the station has the desktop form factor; when true, every handled EFT Link
	 * prompt is forwarded to the tax-free forms, not only auth responses.
	 */
	protected boolean forwardAllEFTLinkEvents_;

	/**
	 * Id of the card-inserted request, reused as the id of the response that finally answers it in
	 * handleTaxFreeUserResponse.
	 */
	protected String currentEventId_;

    /**
     * Tax-free invoice status as it was at card insert; rollback restores it unless the newer
     * status declined or refused tax free.
     */
    protected TaxFreeRequestStatus	currentTaxFreeStatus_;
    /**
     * While true, handleSuccess runs the update chain and handleFailed rolls back first; it is
     * reset on initial state and by rollback.
     */
    protected boolean isHandlingTaxFree_;
    /**
     * Set when the tendered amount was lowered by the immediate refund; originalAmount_ keeps the
     * amount from before, so that rollback can restore the tender line.
     */
    protected boolean amountAdjusted_;
    protected BigDecimal originalAmount_;

	protected ITaxFreePaymentProvider paymentProvider_;

    /**
     * The last auth response seen by the listener while the tax-free chain ran, and the last
     * acknowledge or yes/no prompt; both are cleared on each eligible card insert.
     */
    protected IAuthResponse curAuthResponse_;
    protected IEftLinkRequestMessageEvent lastMessageEvent_;

    /**
     * Returns true only when every check passes in turn: not in training mode, tax-free invoicing
     * and single card swipe enabled, no fiscal invoice to print, a retail transaction, and a
     * tax-free status that allows card handling. The current tender line must also be in TENDER
     * status with a credit card tender, and hasTender must not count it as already present. Any
     * failure leaves the insert to the base class.
     */
    protected boolean canHandleCardMetadata() {

		if (trainingModeHelper_.isTrainingMode() || !_sysConfig.isTaxFreeInvoicingEnabled())
        {
            return false;
        }

        if (Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE)))
        {
            return false;
        }

        if (!_sysConfig.getTaxFreeEnableSingleCardSwipe())
        {
            logger_.debug("Card insert ignored - single swipe not available");
            return false;
        }

        if (!(_transactionScope.getTransaction() instanceof IRetailTransaction))
        {
            logger_.debug("Card insert ignored - wrong transaction type");
            return false;
        }

        if (!TaxFreeRequestStatus.isCardHandlingEnabled(_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE)))
        {
            logger_.debug("Card insert ignored - wrong tax free request status");
            return false;
        }

        ITenderLineItem tenderItem = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);

        if (!TenderStatus.TENDER.matches(tenderItem))
        {
            logger_.debug("Card insert ignored - no tender line");
            return false;
        }

        Tender tender = tenderHelper_.getTenderByLine(tenderItem, _stationState.getWorkstationId(), "");
        if (!TenderCategory.CREDIT_CARD.matches(tender.getTenderTypecode()))
        {
            logger_.debug("Card insert ignored - tender line is not credit card");
            return false;
        }

        // Whether a card other than the first may be handled comes from the tax-free provider's
        // allowIntegratedNonFirstCard setting.
        if (taxFreeHelper_.hasTender(_transactionScope.getTransaction(), taxFreeProvider_.allowIntegratedNonFirstCard(), tenderItem))
        {
            logger_.debug("Card insert ignored - tender line(s) already present");
            return false;
        }

		return true;
    }

    /**
     * Returns the first six characters only when all of them are digits, so "411111******1111"
     * gives "411111". Null, a string shorter than six, or a start like "4111**..." gives null, and
     * handleCardInserted then skips tax free.
     */
    protected String getCreditCardBin(String accountNumber) 
	{
		int binLength = 6;
		if (accountNumber == null || accountNumber.length() < binLength)
		{
			return null;
		}
		for (int i = 0; i < binLength; i++)
		{
			if (!Character.isDigit(accountNumber.charAt(i)))
			{
				return null;
			}
		}
		return accountNumber.substring(0, binLength);
	}

	/**
	 * Keeps the part after the first slash, or the whole name when there is none, then removes
	 * every "core" in any letter case; for example, "eps/CoreVisa" becomes "CoreVisa" and then
	 * "Visa". Null or empty input yields null as the lookup name.
	 */
	protected String getPaymentProviderName(String argReceivedName)
	{
		String seekName = null;

		if (argReceivedName != null && argReceivedName.length() > 0)
		{
			int	pos = argReceivedName.indexOf('/');
			
			if (pos != -1)
			{
				seekName = argReceivedName.substring(pos + 1);
			}
			else
			{
				seekName = argReceivedName;
			}
			
			seekName = seekName.replaceAll("(?i)core", "");
		}
		
		logger_.debug("Received Payment Provider Name {}, lookup for {}", argReceivedName != null ? argReceivedName : "[null]", seekName != null ? seekName : "[null]");
		return (seekName);
	}
	
    /**
     * In TAXFREE_PROCESSING, any event is taken as the tax-free chain's return, and in
     * TAXFREE_APPLY the op ends. A data action while an EFT Link message is shown, with a stored
     * failed response carrying code "6", is handled as a tax-free failure so that handleFailed
     * rolls back.
     */
    @Override
    protected IOpResponse handleBasedOnState(IXstEvent argEvent)
    {
        if(TAXFREE_PROCESSING.equals(getOpState()))
        {
            return handleTaxFreeUserResponse(argEvent);
        }
        if(TAXFREE_APPLY.equals(getOpState()))
        {
            return HELPER.completeResponse();
        }
        if (argEvent instanceof IXstDataAction && getOpState() == SHOWING_EFT_LINK_MESSAGE && curAuthResponse_ != null && !curAuthResponse_.isSuccess() && hasPendingbortMessage())
        {
            isHandlingTaxFree_ = true;
            return handleFailed(curAuthResponse_);
        }
        return super.handleBasedOnState(argEvent);
    }

    @Override
    protected IOpResponse handleCardInserted(IEftLinkRequestMessageEvent argEvent)
    {
        // Only EPSCard data on an eligible transaction is considered; anything else goes straight
        // to the base handling.
        if (argEvent.getData() instanceof EPSCard && canHandleCardMetadata())
        {
            EPSCard metadata = (EPSCard) argEvent.getData();
            String binNum = getCreditCardBin(metadata.getPan());
			
			// Without a matching payment provider, the insert falls back to the base class even if
			// the card is valid.
			paymentProvider_ = taxFreePaymentProvidersHelper_.getProvider(getPaymentProviderName(argEvent.getPaymentProviderName()));
			if (paymentProvider_ == null)
			{
				logger_.info("Card insert ignored - payment provider name not found and no default value provided");
				return super.handleCardInserted(argEvent);
			}

            // isCardValid gets the card's MMYY expiry and a zero second argument; a null BIN or a
            // failed check is logged and falls back as well.
            if (binNum != null && taxFreeHelper_.isCardValid(metadata.getExpiryMMYY(), 0))
            {
                TaxFreeCardMetadata cardData = new TaxFreeCardMetadata();
                cardData.setCardBin(binNum);
                cardData.setMaskedPAN(metadata.getPan());
                cardData.setExpirationDate(metadata.getExpiryMMYY());
				cardData.setTokenProvider(paymentProvider_.getProviderName());

				paymentProvider_.handleMetatadaOnInsert(metadata, cardData);

				TaxFreeData.getTaxFreeData(_transactionScope).setCardMetadata(cardData);
                // The current auth request and tender line are saved under country keys so that
                // handleTaxFreeUserResponse can restore the request if the chain replaced it.
                setScopedValue(CountryValueKeys.CURRENT_EFT_AUTH_REQUEST, getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST));
                setScopedValue(CountryValueKeys.TAXFREE_CURRENT_TENDER_LINE, getScopedValue(ValueKeys.CURRENT_TENDER_LINE));
                setOpState(TAXFREE_PROCESSING);
				currentEventId_ = argEvent.getId();
                // Values from an earlier insert are reset here so that the listener starts with no
                // stored response or prompt.
                curAuthResponse_ = null;
                lastMessageEvent_ = null;
                currentTaxFreeStatus_ = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
				forwardAllEFTLinkEvents_ = CommonConstants.FormFactor.desktop != _stationState.getFormFactor();
				eventRouter_ = _modeProvider.get().getEventRouter();

				// Listeners are registered before the chain starts, so prompts and responses
				// arriving while the tax-free forms are open reach messageEventHandler_; they are
				// removed in handleTaxFreeUserResponse.
				eventRouter_.addListener(messageEventHandler_, AuthEventType.ALTERNATIVE_REQUEST_MESSAGE);
				eventRouter_.addListener(messageEventHandler_, AuthEventType.RESPONSE);

                // The card-inserted request stays unanswered while the chain runs; its answer is
                // posted in handleTaxFreeUserResponse.
                return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.TAXFREE_ON_CARD"));
            }
            else
            {
                logger_.debug("Card insert ignored - card expired or bad data received");
            }
        }
        return super.handleCardInserted(argEvent);
    }

    @Override
    protected IOpResponse handleFailed(IAuthResponse argResponse) 
    {
        // Tax-free data and status are rolled back with a null current status before the base
        // failure handling runs.
        if (isHandlingTaxFree_)
        {
            rollback(_transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA), null);
        }
        return super.handleFailed(argResponse);
    }

    @Override
    protected IOpResponse handleInitialState()
    {
        // Each new run starts outside tax-free handling, so success and failure use the base
        // behaviour unless a card insert changes it.
        isHandlingTaxFree_ = false;
        return super.handleInitialState();
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        // For a tax-free authorization, the base success handling is replaced by recording the
        // card tender, possibly trimming the amount, storing the token, and running
        // COUNTRYPACK.TAXFREE_UPDATE_TRANS.
        if (isHandlingTaxFree_)
        {
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
			if (taxfreeData != null)
			{
				TaxFreeRefundMethod rm = taxfreeData.getRefundMethod();
				ITenderLineItem tenderLine = getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
				taxfreeData.setCurrentCardTender(tenderLine);

				if (rm != null && rm.getRefundMethodType().isRefundAsTender())
				{
					IPosTransaction trans = _transactionScope.getTransaction();
					// if the amount is null, we cannot know if it's a full KO or a problem.
					BigDecimal refundAmount = taxfreeData.getImmediateRefundAmount();
					// A null or zero refund leaves the tender line untouched.
					if (refundAmount != null && BigDecimal.ZERO.compareTo(refundAmount) != 0) 
					{
						// If the authorized line equals the total plus rounding, the refund was
						// not deducted, so the line is cut by it: with a total of 100.00, rounding
						// of 0.00 and a refund of 12.00, a line of 100.00 becomes 88.00.
						BigDecimal totAmount = trans.getTotal().add(trans.getRoundedAmount());
						if (tenderLine.getAmount().compareTo(totAmount) == 0)
						{
							logger_.error("autorized amount was full without the refund amount");
							tenderLine.setAmount(totAmount.subtract(refundAmount));
						}
					}
				}
				// Only an EftLinkResponse carries the EPS result whose transaction reference
				// becomes the card token; the payment provider then adds its own data.
				if (argResponse instanceof EftLinkResponse && taxfreeData.getCardMetadata() != null)
				{
					EPSResult eftResult = ((EftLinkResponse)argResponse).getEpsResult();
					EPSCard card = eftResult.getCard();
					TaxFreeCardMetadata taxFreeCardMetadata   = (TaxFreeCardMetadata) taxfreeData.getCardMetadata();
					if (card != null)
					{
						taxFreeCardMetadata.setToken(card.getTransactionReference());
					}
					paymentProvider_.handleMetatadaOnSuccess(argResponse, taxFreeCardMetadata);
				}
			}
            // TAXFREE_APPLY is set even when no tax-free data is found, so the update chain runs
            // in both cases.
            setOpState(TAXFREE_APPLY);
            return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("COUNTRYPACK.TAXFREE_UPDATE_TRANS"));
        }
        else
        {
            return super.handleSuccess(argResponse);
        }
    }

    /**
     * Handles the event that ends the TAXFREE_ON_CARD chain. It stops listening, restores the
     * saved auth request, and handles any failure that arrived meanwhile. Otherwise it answers the
     * card-inserted request, with the amount possibly lowered by the immediate refund when tax
     * free was confirmed.
     */
    protected IOpResponse handleTaxFreeUserResponse(IXstEvent argEvent)
    {
		if (eventRouter_ != null)
		{
			eventRouter_.removeListener(messageEventHandler_, AuthEventType.ALTERNATIVE_REQUEST_MESSAGE);
			eventRouter_.removeListener(messageEventHandler_, AuthEventType.RESPONSE);
		}

        IAuthRequest eftReq = getScopedValue(CountryValueKeys.CURRENT_EFT_AUTH_REQUEST);
        IAuthRequest curReq = getScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);
        // If the chain replaced the current auth request, the one saved at card insert is put back
        // before the saved keys are cleared.
        if (eftReq != curReq) 
        {
            setScopedValue(ValueKeys.CURRENT_AUTH_REQUEST, eftReq);
        }
        clearScopedValue(CountryValueKeys.CURRENT_EFT_AUTH_REQUEST);
        clearScopedValue(CountryValueKeys.TAXFREE_CURRENT_TENDER_LINE);

		// A failure reported during the chain comes first: with code "6" and a stored prompt, the
		// prompt is replayed through the base handler; otherwise tax free is marked active so that
		// handleFailed rolls back. A success at this point is only logged, and processing goes on.
		if (curAuthResponse_ != null)
		{
			if (!curAuthResponse_.isSuccess())
			{
				logger_.debug("Found a failed auth response");

				if (hasPendingbortMessage() && lastMessageEvent_ != null)
				{
					return handleEftLinkRequestMessageEvent(lastMessageEvent_);
				}
				
				isHandlingTaxFree_ = true;
				return handleFailed(curAuthResponse_);
			}
			else
			{
        		logger_.warn("Received a successful answer during Tax Free input");
			}
		}

        TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        TaxFreeRequestStatus tfStatus = _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);

        // The response reuses the card-inserted request's id and is posted in both branches; it
        // has data only when tax free is confirmed.
        EftLinkResponseMessageEvent responseEvent = new EftLinkResponseMessageEvent(currentEventId_, true, null);

        if (!TaxFreeRequestStatus.isConfirmed(tfStatus))
        {
            rollback(taxfreeData, tfStatus);
        }
        else
        {
            BigDecimal tenderedAmount = eftReq.getAmount();
            
            TaxFreeRefundMethod rm = taxfreeData.getRefundMethod();
            isHandlingTaxFree_ = true;
            amountAdjusted_ = false;
            originalAmount_ = tenderedAmount;
            EPSRequest modifiedRequest = new EPSRequest();
            
            // if the amount is null, we cannot know if it's a full KO or a problem.
            BigDecimal refundAmount = taxfreeData.getImmediateRefundAmount();
            // The amount is adjusted only for refund methods that modify the transaction and a
            // non-zero refund. When tendering the amount leaves a balance smaller than the refund,
            // the tender becomes the amount due minus the refund at currency scale: due 100.00,
            // tendered 100.00 and refund 12.00 give a balance of 0.00, below 12.00, so 88.00 is
            // sent.
            if (rm.getRefundMethodType().isModifyTransaction() && refundAmount != null && BigDecimal.ZERO.compareTo(refundAmount) != 0)
            {
                // if transaction amount is full after the refund, we have a problem...
                IPosTransaction trans = _transactionScope.getTransaction();
                BigDecimal dueAmount = trans.getAmountDue();
                BigDecimal balanceAmount = dueAmount.subtract(tenderedAmount);
                if (balanceAmount.compareTo(refundAmount) < 0)
                {
                    tenderedAmount = dueAmount.subtract(refundAmount).setScale(commonHelper_.getCurrencyScale(), commonHelper_.getRoundingMethod());
                    amountAdjusted_ = true;
                }
            }
            ((AbstractAuthRequest) eftReq).setAmount(tenderedAmount);
            // The EPS request carries the possibly adjusted amount, action 1 and, when the auth
            // request has a line item, that line item's currency.
            modifiedRequest.setValue(tenderedAmount);
            modifiedRequest.setAction(1);
            
            if (eftReq.getLineItem() != null) 
            {
                modifiedRequest.setCurrency(eftReq.getLineItem().getCurrencyId());
            }

            responseEvent.setData(modifiedRequest);

            // The payment provider may alter the response only when the card is a refund target.
            if (taxfreeData.getCardMetadata() != null && taxfreeData.getCardMetadata().isRefundTarget())
            {
                logger_.debug("Card is a refund target");
				paymentProvider_.handleResponseEvent(responseEvent);
            }
            logger_.info("Sending response with amount: {}", tenderedAmount.toPlainString());
        }

        // Posting answers the card-inserted request; the op then waits for the authorization
        // result in the base processing state.
        _eventor.post(IEftLinkResponseMessageEvent.class, responseEvent);
        return getProcessingResponse(getCurrentAuthRequest());
    }

    protected boolean hasPendingbortMessage()
    {
		// Callers check first that curAuthResponse_ is not null, since it is read here without a
		// check.
		return "6".equals(curAuthResponse_.getResponseCode());
    }

    /**
     * Undoes the tax-free changes: the tender line gets its amount back (and a new request is built from it) when it was
     * adjusted, the data captured other than the traveller's is cleared, and the status before the card insert is put
     * back unless the given status declined or refused tax free.
     */
    protected void rollback(TaxFreeData argTaxfreeData, TaxFreeRequestStatus argCurrentStatus)
    {
        // The auth request is rebuilt after restoring the tender line, because the old request
        // holds the lowered amount.
        if (amountAdjusted_)
        {
            getScopedValue(ValueKeys.CURRENT_TENDER_LINE).setAmount(originalAmount_);
            clearScopedValue(ValueKeys.CURRENT_AUTH_REQUEST);
            setCurrentAuthRequest(buildAuthRequest());
        }
        if (argTaxfreeData != null)
        {
            argTaxfreeData.cleanNonTravellerData();
        }
        if (!TaxFreeRequestStatus.isDeclined(argCurrentStatus) && !TaxFreeRequestStatus.isRefused(argCurrentStatus))
        {
            if (currentTaxFreeStatus_ != null)
            {
                _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, currentTaxFreeStatus_);
            }
            else
            {
                _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
            }
        }
        // Both flags are reset so that a later success or failure takes the base path.
        amountAdjusted_ = false;
        isHandlingTaxFree_ = false;
    }

    /**
     * Runs only while the tax-free chain is active. It answers or keeps EFT Link prompts by their
     * type and stores auth responses that are not tax-free responses. Auth responses are always
     * forwarded to the tax-free forms, and prompts are forwarded only when
     * forwardAllEFTLinkEvents_ is set.
     */
    private final IXstEventListener messageEventHandler_ = new IXstEventListener()
            {
        @Override
        public void handleXstEvent(IXstEvent argEvent) 
        {
            boolean alwaysForward = false;
            boolean handled = false;

            if (argEvent instanceof IEftLinkRequestMessageEvent) 
            {
                IEftLinkRequestMessageEvent requestEvent = (IEftLinkRequestMessageEvent) argEvent;
                handled = true;
                logger_.info("Received request from EFT Link {}", requestEvent.getPromptType());

                if (isAnswerNeeded(requestEvent.getPromptType())) 
                {
                    EftLinkResponseMessageEvent responseEvent	= new EftLinkResponseMessageEvent(requestEvent.getId(), true, null);
                    logger_.info("Answering to EFT Link...");
                    _eventor.post(IEftLinkResponseMessageEvent.class, responseEvent);
                }

                if (isSaveNeeded(requestEvent.getPromptType())) 
                {
                    lastMessageEvent_ = requestEvent;
                }
            }
            else if (argEvent instanceof IAuthResponse && !(argEvent instanceof AbstractTaxFreeAuthResponse)) 
            {
                handled = true;
                alwaysForward = true;
                curAuthResponse_ = (IAuthResponse) argEvent;
                logger_.info("Received response from EFT Link - success: {}", curAuthResponse_.isSuccess());
            }

            if (handled && (forwardAllEFTLinkEvents_ || alwaysForward)) 
            {
                logger_.info("Forwarding event to Tax Free forms");
                // Forwarded events are wrapped in TaxFreeEftLinkEvent and fired on the router
                // captured at card insert.
                eventRouter_.fireEvent(new TaxFreeEftLinkEvent(argEvent));
            }
        }

        // Clear-screen and display prompts get no answer. Print, acknowledge, yes/no, menu,
        // keyboard, keypad and card-inserted prompts are answered at once with a positive
        // response. Any other type logs a warning and gets no answer.
        private boolean isAnswerNeeded(EftLinkRequestType argRequest)
        {
            boolean ret = false;

            switch (argRequest)
            {
                case CLEAR_SCREEN_REQUEST:
                case DISPLAY:
                	ret = false;
                	break;

                case PRINT:
                case DISPLAY_ACKNOWLEDGE:
                case DISPLAY_YES_NO:
                case DISPLAY_MENU:
                case DISPLAY_KEYBOARD:
                case DISPLAY_KEYPAD:
                case CARD_INSERTED:
                	ret = true;
                	break;

                default:
                    logger_.warn("Unknown request type");
            }
            return (ret);
        }

        // Only acknowledge and yes/no prompts are kept as lastMessageEvent_, so they can be
        // replayed after a failure with code "6"; other types, known or unknown, are not kept.
        private boolean isSaveNeeded(EftLinkRequestType argRequest)
        {
            boolean ret = false;

            switch (argRequest)
            {
                case CLEAR_SCREEN_REQUEST:
                case DISPLAY:
                case PRINT:
                case DISPLAY_MENU:
                case DISPLAY_KEYBOARD:
                case DISPLAY_KEYPAD:
                case CARD_INSERTED:
                	ret = false;
                	break;

                case DISPLAY_ACKNOWLEDGE:
                case DISPLAY_YES_NO:
                	ret = true;
                	break;

                default:
                    logger_.warn("Unknown request type");
            }
            return (ret);
        }
            };

	/**
	 * Supplies the tax-free invoicing and single-swipe flags read by canHandleCardMetadata.
	 */
	@Inject
	private SysConfigAccessor	_sysConfig;
}
