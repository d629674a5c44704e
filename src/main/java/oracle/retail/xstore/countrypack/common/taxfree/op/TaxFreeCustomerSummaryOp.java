/*
 * Runs a form that collects or amends a tax free traveller's details, filled from the
 * transaction's party, a provider card scan or a Fintrax QR code. Configuration parameters set the
 * mode flags, and these decide whether the op applies, which action group the form shows and how
 * exit behaves. Op states form a small state machine: handleBeforeDataAction, handleDataAction and
 * handleExit set a state, and handleAfterDataAction reads it to redisplay the form, go back to
 * normal form handling or end the chain. Scope data is read into the model from the transaction
 * scope's tax free data. handleFormResponse copies the model's fields back into the entered
 * traveller data there.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.hardware.types.InputType;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.ui.prompt.IPrompt;
import dtv.pos.framework.ui.prompt.IPromptFactory;
import dtv.pos.framework.ui.prompt.PromptOverrideProperties;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.ui.swing.text.ValidationResultsStyler;
import dtv.util.ObjectUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.crm.IParty;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.events.ITaxFreeCardEvent;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.events.FintraxQrCodeScanEvent;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeCustomerSummaryModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCustomerLookupData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A form operation used to retrieve customer details, either by searching using a card, or entering manually. The user
 * is also able to amend the customer details prior to printing the issue tax free invoice.
 * <p>
 * Provider specific operations may extend this operation to provide additional behaviour and logic.
 */
public class TaxFreeCustomerSummaryOp extends AbstractFormOp<TaxFreeCustomerSummaryModel> implements IXstEventObserver
{
    /**
     * Events of these types reach the op as an observer; handleBeforeDataAction then dispatches on
     * the event's class, not on this type list.
     */
    private static final IXstEventType[] EVENTS = {
            InputType.INPUT_CUSTOMER_CARD,
            InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE
    };

    private static final Logger logger_ = LogManager.getLogger(TaxFreeCustomerSummaryOp.class);


    protected static final IXstDataActionKey CANCEL = XstDataActionKey.valueOf("CANCEL");

    @Inject protected ITaxFreeProvider provider_;
    @Inject protected InvoiceHelper invoiceHelper_;
    @Inject protected TaxFreeDataHelper taxFreeDataHelper_;
    /**
     * Supplies the party of the transactions chosen for tax free, the transaction modifiability
     * check and country lookups used when setting a residence country.
     */
    @Inject protected TaxFreeHelper taxFreeHelper_;

    @Inject private IPromptFactory _promptFactory;

    /**
     * handleDataAction compares this key with == against the action's key, not with equals.
     */
    protected final IXstDataActionKey SEARCH_TRAVELLER = XstDataActionKey.valueOf("SEARCH_TRAVELLER");

    /**
     * Set when the scan chain is pushed; handleAfterDataAction either ends the chain on a pending
     * EFTLink error or turns this into AFTER_REQUEST.
     */
    protected final IOpState SCAN_CARD_REQUEST = new OpState("SCAN_CARD_REQUEST");
    /**
     * Set for a Fintrax QR code read in place; on the next after data action the form is shown
     * again with the loaded data.
     */
    protected final IOpState READ_CARD_REQUEST = new OpState("READ_CARD_REQUEST");
    /**
     * Set while the card error prompt is shown; after it the state returns to AFTER_REQUEST and
     * the form is redisplayed.
     */
    protected final IOpState SHOWING_ERROR_PROMPT = new OpState("SHOWING_ERROR_PROMPT");
    /**
     * Set while the cancel confirmation prompt is shown; handleDataAction then treats YES as a
     * confirmed exit and any other action as a return to the form.
     */
    protected final IOpState SHOWING_EXIT_PROMPT = new OpState("SHOWING_EXIT_PROMPT");

    /**
     * Replaced by the "FormKey" parameter and read through getFormKey, so subclasses can override
     * either.
     */
    protected String _formKey = "TAXFREE_CUSTOMER_SUMMARY";
    /**
     * Pushed by the SEARCH_TRAVELLER action and by valid non-Fintrax card events; replaced by the
     * "ScanChainKey" parameter.
     */
    protected OpChainKey _scanChain = OpChainKey.valueOf("COUNTRYPACK.TAXFREE_PROVIDER_TOKEN_SCAN");
    /**
     * Set from "RecoveryMode": selects the RECOVER action group, makes a saved form confirm the
     * request and makes a confirmed cancel start recoveryCancelChain_.
     */
    protected boolean isRecovery_; // indicates this op has been called in recovery mode
    /**
     * Set from "TenderingMode": when true, EXIT always asks for confirmation instead of only for
     * unmodifiable transactions.
     */
    protected boolean isTendering_; // indicates this op has been called when tendering / paying is being performed
    /**
     * Set from "PostRefundCheck": changes the applicability test, passes mandatory refund fields
     * to the model, selects REFUND_FIELDS actions and makes exit back up.
     */
    protected boolean isPostRefund_; // indicates this op checks the mandatory customer fields after the refund

    /**
     * Started instead of completing the chain when a cancel is confirmed in recovery mode;
     * replaced by "RecoveryCancelChain".
     */
    protected OpChainKey recoveryCancelChain_ =
            OpChainKey.valueOf("COUNTRYPACK.TAXFREE_ISSUE_FORM_ERROR.CHANGE_AMOUNT.CANCEL");
    /**
     * Set when base validation passes but suspect checks fail; BACK then returns to
     * VALIDATION_ERROR and any other event is handled as a form response.
     */
    protected final IOpState VALIDATION_SUSPECT = new OpState("VALIDATION_SUSPECT");

    @Override
    public IXstEventType[] getObservedEvents()
    {
        return EVENTS;
    }

    @Override
    public boolean isOperationApplicable()
    {
        // In post refund mode the op applies only when the request is confirmed, a refund method
        // with mandatory fields exists and at least one of those fields is unset on the entered
        // traveller data.
        if (isPostRefund_)
        {
            if (!TaxFreeRequestStatus.isConfirmed(_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE)))
            {
                // tax free isn't confirmed, so no post refund fields are prompted
                return false;
            }
            TaxFreeData taxfreeData = taxFreeDataHelper_.getTaxFreeData(_transactionScope);
            if (taxfreeData.getRefundMethod() == null)
            {
                // If no refund method set, then we aren't prompted for post refund fields
                return false;
            }

            List<String> mandatoryFields = taxfreeData.getRefundMethod().getMandatoryCustomerFields();

            if (mandatoryFields == null || mandatoryFields.isEmpty())
            {
                // no mandatory refund fields needed if mandatoryFields is null or empty
                return false;
            }

            ITaxFreeCustomerData curCustData = taxfreeData.getEnteredTravellerData();
            for (String fieldName : mandatoryFields)
            {
                // Each field name is resolved by reflection to a getter on the runtime class; a
                // name with no getter is logged and skipped, so it can never make the op apply.
                Optional<Method> getter = ObjectUtils.getGetter(curCustData.getClass(), fieldName);
                if (!getter.isPresent())
                {
                    logger_.error("Cannot find getter for {} on ITaxFreeCustomerData", fieldName);
                    continue;
                }
                try
                {
                    // Passing null invokes the getter with no arguments; if the call throws, the
                    // error is logged and the field counts as filled.
                    Object value = getter.get().invoke(curCustData, (Object[])null);
                    if (value == null)
                    {
                        return true;
                    }
                    // Only an empty String counts as missing besides null; for example, if the
                    // first mandatory field returns "", the op applies without checking the rest.
                    if (value instanceof String && ((String)value).isEmpty())
                    {
                        return true;
                    }
                }
                catch (Exception ex)
                {
                    logger_.error("Caugth exception while getting value for " + fieldName + " on ITaxFreeCustomerData", ex);
                }
            }
            // Every mandatory field has a value, or could not be read, so no post refund prompt is
            // needed.
            return false;
        }
        else
        {
            // Outside post refund mode the request must be in requested status and no provider
            // error may be pending before the base checks run.
            if(!TaxFreeRequestStatus.isRequested(_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE)))
            {
                return false;
            }
            if(Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING)))
            {
                return false;
            }

            return super.isOperationApplicable();
        }
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // Parameter names match case-insensitively; unknown names go to the superclass.
        if ("FormKey".equalsIgnoreCase(argName))
        {
            _formKey = argValue;
        }
        else if ("ScanChainKey".equalsIgnoreCase(argName))
        {
            _scanChain = OpChainKey.valueOf(argValue);
        }
        else if ("RecoveryMode".equalsIgnoreCase(argName))
        {
            isRecovery_ = ConfigUtils.toBoolean(argValue);
        }
        else if ("RecoveryCancelChain".equalsIgnoreCase(argName))
        {
            recoveryCancelChain_ = OpChainKey.valueOf(argValue);
        }
        else if ("TenderingMode".equalsIgnoreCase(argName))
        {
            isTendering_ = ConfigUtils.toBoolean(argValue);
        }
        else if ("PostRefundCheck".equalsIgnoreCase(argName))
        {
            isPostRefund_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected TaxFreeCustomerSummaryModel createModel()
    {
        // Stays null outside post refund mode or when no refund method is set, so only post refund
        // runs give the model mandatory fields.
        List<String> refundMandatoryFields = null;
        if (isPostRefund_)
        {
            TaxFreeData taxfreeData = taxFreeDataHelper_.getTaxFreeData(_transactionScope);
            refundMandatoryFields = taxfreeData.getRefundMethod() == null ? null : taxfreeData.getRefundMethod().getMandatoryCustomerFields();
        }
        return new TaxFreeCustomerSummaryModel(refundMandatoryFields);
    }

    @Override
    protected DataActionGroupKey getActionGroupKey()
    {
        // Recovery takes precedence when both recovery and post refund flags are set.
        if (isRecovery_)
        {
            return DataActionGroupKey.createForName("RECOVER");
        }
        if (isPostRefund_)
        {
            return DataActionGroupKey.createForName("REFUND_FIELDS");
        }
        return super.getActionGroupKey();
    }

    /**
     * Override this in an extension to get a special version of the form.
     *
     * @return The key identifying the form to use.
     */
    protected String getFormKey()
    {
        return _formKey;
    }

    /**
     * Specify the prompt key to use for a suspect validation error prompt.
     *
     * @return Prompt key.
     */
    protected String getFormValidationSuspectPromptKey()
    {
        return "COUNTRYPACK.TAXFREE_FORM_VALIDATION_SUSPECT";
    }

    /**
     * {@inheritDoc}
     * <p>
     * Replace the validation prompt with a specialized suspect message.
     * </p>
     */
    @Override
    protected IOpResponse getFormValidityResponse(final TaxFreeCustomerSummaryModel argModel)
    {
        // Suspect checks run only when base validation produced no response; returning null means
        // the form is accepted.
        IOpResponse response = super.getFormValidityResponse(argModel);
        if (response == null)
        {
            IValidationResultList results = validateSuspectForm(argModel);
            if (results.isValid())
            {
                return null;
            }

            // The state is set before the prompt so the next after data action routes to the
            // suspect handling in handleAfterDataAction.
            setOpState(VALIDATION_SUSPECT);

            String promptKey = getFormValidationSuspectPromptKey();
            IPrompt prompt = _promptFactory.getPrompt(promptKey);
            // The prompt's own message becomes the header of the styled list of invalid results,
            // attached to a prompt response for the same key.
            String problemHeader = prompt.getMessage().toString(OutputContextType.VIEW);

            ValidationResultsStyler styler = new ValidationResultsStyler(problemHeader, results.getInvalidResults());
            PromptOverrideProperties overrides = new PromptOverrideProperties();
            overrides.setPromptStyler(styler);
            return HELPER.getPromptResponse(promptKey, overrides);
        }
        else
        {
            return response;
        }
    }

    @Override
    protected IOpResponse handleAfterDataAction(IXstEvent argEvent)
    {
        String cardCountry = null;
        TaxFreeData taxfreeData = null;
        ITaxFreeCustomerData rcvCustData = null;
        ITaxFreeCustomerData curCustData = null;

        // An EFTLink error flagged while the scan chain ran ends the current chain before any
        // model update.
        if (SCAN_CARD_REQUEST.equals(getOpState()) &&
            Boolean.TRUE.equals(getScopedValue(CountryValueKeys.TAXFREE_PENDING_EFTLINK_ERROR)))
        {
            logger_.info("Aborting operation for an EFTLink error during provider card chain");
            return HELPER.completeCurrentChainResponse();
        }
        // Scope data is read only on the first pass (no state) or after a card scan or read; in
        // other states the model keeps what it holds.
        if(getOpState() == null || SCAN_CARD_REQUEST.equals(getOpState()) || READ_CARD_REQUEST.equals(getOpState()))
        {
            taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            if (taxfreeData != null)
            {
                rcvCustData = taxfreeData.getReceivedTravellerData();
                curCustData = taxfreeData.getEnteredTravellerData();
                if (taxfreeData.getCardMetadata() != null)
                {
                    cardCountry = taxfreeData.getCardMetadata().getCountryCode();
                }
            }
        }

        // The received and entered traveller data are passed together, and either may be null.
        if (rcvCustData != null || curCustData != null)
        {
            // if TaxFreeData exists in scope, update model from it
            // if TaxFreeData doesn't exist, model will already have been setup from a
            // previous run through this after data action, no need to retry
            getModel().setCustomerData(rcvCustData, curCustData);
        }
        else if (getOpState() == null)
        {
            // This is the first time this after data method has been called
            // Set the customer summary from the party of the transactions selected for tax free
            IParty tfParty = taxFreeHelper_.getTaxFreeTransactionsParty((List)_transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE));
            getModel().setCustomerData(tfParty, cardCountry);
        }

        // BACK from the suspect prompt returns to the form as a validation error; any other
        // response accepts the form as entered.
        if (VALIDATION_SUSPECT.equals(getOpState()))
        {
            if (argEvent instanceof IXstDataAction &&
                    FormConstants.BACK.equals(((IXstDataAction) argEvent).getActionKey()))
            {
                setOpState(VALIDATION_ERROR);
            }
            else
            {
                return handleFormResponse(argEvent);
            }
        }

        if (SCAN_CARD_REQUEST.equals(getOpState()))
        {
            // once this op state is on, steer back to OpState.AFTER_REQUEST
            setOpState(AFTER_REQUEST);
        }

        // After a Fintrax read or a card error prompt, the form is shown again directly, skipping
        // the base after data action.
        if (READ_CARD_REQUEST.equals(getOpState()) || SHOWING_ERROR_PROMPT.equals(getOpState()))
        {
            setOpState(AFTER_REQUEST);
            return handleDisplayAgain();
        }

        return super.handleAfterDataAction(argEvent);
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent)
    {
        // Any tax free EFTLink event ends the current chain at once, whatever the op state.
        if (argEvent instanceof TaxFreeEftLinkEvent)
        {
            logger_.info("Aborting operation for an EFTLink error");
            return HELPER.completeCurrentChainResponse();
        }

        // An invalid card shows an error prompt, a valid non-Fintrax card pushes the scan chain
        // with the event, and a Fintrax QR code is read in place and then passed to the base
        // handling.
        if (argEvent instanceof ITaxFreeCardEvent)
        {
            if (!((ITaxFreeCardEvent) argEvent).isValid())
            {
                setOpState(SHOWING_ERROR_PROMPT);
                return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_PROVIDER_CARD_ERROR");
            }
            else if (!(argEvent instanceof FintraxQrCodeScanEvent))
            {
                setOpState(SCAN_CARD_REQUEST);
                // The flag is cleared before the chain starts, so the check in
                // handleAfterDataAction sees only errors raised during this scan.
                clearScopedValue(CountryValueKeys.TAXFREE_PENDING_EFTLINK_ERROR);
                return HELPER.getWaitStackChainResponse(_scanChain, argEvent);
            }
            else
            {
                setOpState(READ_CARD_REQUEST);
                handleFintraxCard((FintraxQrCodeScanEvent) argEvent);
            }
        }
        return super.handleBeforeDataAction(argEvent);
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction)
    {
        if (SEARCH_TRAVELLER == argAction.getActionKey())
        {
            setOpState(SCAN_CARD_REQUEST);
            clearScopedValue(CountryValueKeys.TAXFREE_PENDING_EFTLINK_ERROR);
            return HELPER.getWaitStackChainResponse(_scanChain);
        }
        else if(!isPostRefund_ && FormConstants.EXIT.equals(argAction.getActionKey()) &&
                (isTendering_ || !taxFreeHelper_.isTransactionModifiable(_transactionScope.getTransaction(), null)))
        {
            // if this op is called while tendering, show confirmation prompt. Otherwise (called during transaction)
            // show confirmation prompt only when transaction is not modifiable
            setOpState(SHOWING_EXIT_PROMPT);
            // Confirming sets the request to declined in handleExit; isTransactionModifiable is
            // called with null as its second argument.
            return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_CONFIRM_CANCEL");
        }
        else if(SHOWING_EXIT_PROMPT.equals(getOpState()))
        {
            // YES confirms the cancel through handleExit while the state is still
            // SHOWING_EXIT_PROMPT, which handleExit needs in order to decline.
            if(XstDataActionKey.YES.equals(argAction.getActionKey()))
            {
                return handleExit();
            }
            else
            {
                setOpState(AFTER_REQUEST);
                return handleDisplayAgain();
            }
        }
        return super.handleDataAction(argAction);
    }

    @Override
    protected IOpResponse handleExit()
    {
        // A confirmed cancel declines the request and leaves the status set rather than clearing
        // it, then starts the recovery cancel chain or completes the current one.
        if (SHOWING_EXIT_PROMPT.equals(getOpState()))
        {
            _transactionScope.setValue(
                    CountryValueKeys.ISSUE_TAXFREE_INVOICE, TaxFreeRequestStatus.TF_DECLINED);

            if (isRecovery_)
            {
                return HELPER.getStartChainResponse(recoveryCancelChain_);
            }
            else
            {
                return HELPER.completeCurrentChainResponse();
            }
        }
        else if (isPostRefund_)
        {
            // return to the previous screen
            return HELPER.getBackupResponse();
        }

        // remove scope flag when op is exiting
        _transactionScope.clearValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        // A plain exit clears the request flag first, so isOperationApplicable returns false on a
        // later pass.
        return super.handleExit();
    }

    /**
     * Copies a Fintrax QR payload into the received traveller data and, when present, into the
     * entered data, then records the provider card id as the lookup card number.
     */
    protected void handleFintraxCard(FintraxQrCodeScanEvent argEvent)
    {
        TaxFreeData taxfreeData = taxFreeDataHelper_.getTaxFreeData(_transactionScope);
        TaxFreeCustomerData crmData = (TaxFreeCustomerData) taxFreeDataHelper_.getReceivedTravellerData(_transactionScope);
        String street = argEvent.getAddress1();
        // For example, "Main St 1" and "Flat 2" give "Main St 1 Flat 2"; an empty first line
        // yields the second line alone, which may be null.
        if (StringUtils.isEmpty(street))
        {
            street = argEvent.getAddress2();
        }
        else if (argEvent.getAddress2() != null)
        {
            street += " " + argEvent.getAddress2();
        }
        crmData.setFirstName(argEvent.getFirstName());
        crmData.setLastName(argEvent.getLastName());
        crmData.setStreet(street);
        crmData.setCity(argEvent.getCity());
        crmData.setPostalCode(argEvent.getPostcode());
        // Uses the overload that takes location, workstation and helper, unlike the
        // single-argument call in handleFormResponse; getCountryOfResidence must be non-null for
        // toString.
        crmData.setCountryResidence(argEvent.getCountryOfResidence().toString(), _stationState.getRetailLocationId(), _stationState.getWorkstationId(), taxFreeHelper_);
        crmData.setBirthDate(argEvent.getDateOfBirthDay());
        crmData.setIdentityDocumentNumber(argEvent.getPassportNumber());
        // The preferred refund method is stored only on the received data, not on the entered
        // data.
        crmData.setPreferredRefundMethod(argEvent.getRefundMethodID());
        TaxFreeCustomerData enteredData = (TaxFreeCustomerData)taxfreeData.getEnteredTravellerData();
        if (enteredData != null)
        {
            enteredData.setFirstName(argEvent.getFirstName());
            enteredData.setLastName(argEvent.getLastName());
            enteredData.setStreet(street);
            enteredData.setCity(argEvent.getCity());
            enteredData.setPostalCode(argEvent.getPostcode());
            enteredData.setCountryResidence(argEvent.getCountryOfResidence().toString(), _stationState.getRetailLocationId(), _stationState.getWorkstationId(), taxFreeHelper_);
            enteredData.setBirthDate(argEvent.getDateOfBirthDay());
            enteredData.setIdentityDocumentNumber(argEvent.getPassportNumber());
        }
        // A new lookup object replaces any previous one and carries only the card number.
        TaxFreeCustomerLookupData lookupData = new TaxFreeCustomerLookupData();
        lookupData.setCardNumber(argEvent.getProviderCardId());
        taxfreeData.setLookupData(lookupData);
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        // Base form handling runs first; then every model field overwrites the entered traveller
        // data in scope, including fields left empty.
        IOpResponse toRet = super.handleFormResponse(argEvent);
        TaxFreeCustomerData customerData = (TaxFreeCustomerData) taxFreeDataHelper_.getEnteredTravellerData(_transactionScope);
        TaxFreeCustomerSummaryModel model = getModel();

        customerData.setFirstName(model.getFirstName());
        customerData.setLastName(model.getLastName());
        customerData.setStreet(model.getStreet());
        customerData.setCity(model.getCity());
        customerData.setPostalCode(model.getPostalCode());
        customerData.setState(model.getState());
        customerData.setCountryResidence(model.getCountryCode());
        customerData.setCountryDocument(model.getIdentityDocumentCountryCode());
        customerData.setIdentityDocumentNumber(model.getIdentityDocumentNumber());
        customerData.setIdentityDocumentType(model.getIdentityDocumentType());
        customerData.setDocumentExpiryDate(model.getDocumentExpiryDate());
        customerData.setCountryNationality(model.getNationalityCountry());
        customerData.setMobileNumber(model.getMobileNumber());
        customerData.setTaxRegistrationNumber(model.getTaxRegistrationNumber());
        customerData.setBirthDate(model.getBirthDate());
        customerData.setEmailAddress(model.getEmailAddress());
        customerData.setArrivalDate(model.getArrivalDate());
        customerData.setDepartureDate(model.getDepartureDate());
        customerData.setFinalDestination(model.getFinalDestination());

        // In recovery mode, saving the form moves the request straight to confirmed.
        if(isRecovery_)
        {
            _transactionScope.setValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE, TaxFreeRequestStatus.TF_CONFIRMED);
        }

        return toRet;
    }

    /**
     * Wrapper method so that it can be overridden in another operation.
     *
     * @param argModel TaxFreeCustomerSummaryModel
     * @return validation results
     */
    protected IValidationResultList validateSuspectForm(final TaxFreeCustomerSummaryModel argModel)
    {
        // Subclasses can override this to add or replace suspect checks without changing
        // getFormValidityResponse.
        return argModel.validateSuspect();
    }
}
