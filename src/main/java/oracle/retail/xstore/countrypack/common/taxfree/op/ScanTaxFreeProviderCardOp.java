/*
 * Collects the criteria used to look up a tax-free traveller: a provider card number from a
 * barcode scan or a magnetic swipe, a passport number with its country, or a phone number. When
 * the provider card has a magnetic band, handleInitialState starts a daemon thread running the
 * EFTLink "LOYALTY_CARD" message handler so that a swipe can arrive as an event; that thread is
 * interrupted once criteria are accepted or the op is reversed. Card events fill the card number
 * and go straight to handleFormResponse. That method requires exactly one kind of criterion, shows
 * an error prompt otherwise, and stores the accepted criteria as TaxFreeCustomerLookupData under
 * ENTERED_TAXFREE_TRAVELLER_LOOKUP_DATA.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.hardware.events.AbstractInputEvent;
import dtv.hardware.events.IHardwareInputEvent;
import dtv.hardware.events.MsrErrorEvent;
import dtv.hardware.types.InputType;
import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.tender.IEftLinkMessageHandlerFactory;
import dtv.util.StringUtils;
import dtv.util.crypto.EncString;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.events.ITaxFreeCardEvent;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeProviderCardModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCustomerLookupData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public class ScanTaxFreeProviderCardOp
    extends AbstractFormOp<TaxFreeProviderCardModel>
    implements IXstEventObserver,
    IReversibleOp
{
    private static final Logger LOG = LogManager.getLogger(ScanTaxFreeProviderCardOp.class);

    /**
     * Customer card input and the tax-free EFTLink event are observed by type, while
     * getObservedEventInterfaces additionally subscribes to all hardware input events.
     */
    private static final IXstEventType[] EVENTS      = new IXstEventType[] { InputType.INPUT_CUSTOMER_CARD,
            InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE };

    /**
     * Set while an error prompt is showing; handleAfterDataAction resets it to null so that the
     * form's normal flow resumes once the prompt is answered.
     */
    protected final IOpState             SHOWING_ERROR_PROMPT =
                                                                      new OpState("SHOWING_ERROR_PROMPT");

    /**
     * The swipe request thread started by handleInitialState; null when none has been started or
     * after it has been interrupted.
     */
    private Thread                       _serviceThread       = null;

    @Inject
    private ITaxFreeProvider             _taxFreeProvider;
    @Inject
    private IEftLinkMessageHandlerFactory _messageFactory;

    @Override
    public Class<?>[] getObservedEventInterfaces()
    {
        return new Class<?>[] { IHardwareInputEvent.class };
    }

    @Override
    public IXstEventType[] getObservedEvents()
    {
        return EVENTS;
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        // A swipe request that is still running is interrupted and its reference dropped before
        // the scoped traveller and lookup values are cleared.
        if (_serviceThread != null && _serviceThread.isAlive())
        {
            _serviceThread.interrupt();
            _serviceThread = null;
        }
        clearScopedValue(CountryValueKeys.CURRENT_TRAVELLER_DATA);
        clearScopedValue(CountryValueKeys.ENTERED_TAXFREE_TRAVELLER_LOOKUP_DATA);

        return HELPER.completeResponse();
    }

    @Override
    protected TaxFreeProviderCardModel createModel()
    {
        IFormattable swipeMode;
        // The entry hint follows the card's capabilities: both barcode and band give
        // EntryScanSwipe, barcode only gives EntryScan, band only gives EntrySwipe, and neither
        // gives an empty literal.
        if (_taxFreeProvider.providerCardHasBarcode()
            && _taxFreeProvider.providerCardHasMagneticBand())
        {
            swipeMode = _formattables
                    .getTranslatable("_countrypack.taxfree.card_provider.EntryScanSwipe");
        }
        else if (_taxFreeProvider.providerCardHasBarcode())
        {
            swipeMode = _formattables
                    .getTranslatable("_countrypack.taxfree.card_provider.EntryScan");
        }
        else if (_taxFreeProvider.providerCardHasMagneticBand())
        {
            swipeMode = _formattables
                    .getTranslatable("_countrypack.taxfree.card_provider.EntrySwipe");
        }
        else
        {
            swipeMode = _formattables.getLiteral("");
        }
        IFormattable modelName = _formattables
                .getTranslatable("_countrypack.taxfree.card_provider.ProviderCardEditTitle");
        // The description text takes the entry hint and the provider's description as its two
        // arguments.
        IFormattable modelDesc = _formattables
                .getSimpleFormattable(
                        "_countrypack.taxfree.card_provider.ProviderCardEditDescription",
                        swipeMode,
                        _formattables.getLiteral(_taxFreeProvider.getProviderDescription()));

        return new TaxFreeProviderCardModel(modelName, modelDesc);
    }

    @Override
    protected String getFormKey()
    {
        return "TAXFREE_PROVIDER_CARD";
    }

    protected String getNoCriteriaPrompt()
    {
        return "GENERIC_NO_SEARCH_CRITERIA";
    }

    protected String getPassportCountryRequiredPrompt()
    {
        return "COUNTRYPACK.TAXFREE_PROVIDER_PASSPORT_COUNTRY_REQUIRED";
    }

    protected String getTooMuchSearchCriteriaPrompt()
    {
        return "COUNTRYPACK.TAXFREE_PROVIDER_TOO_MUCH_SEARCH_CRITERIA";
    }

    @Override
    protected IOpResponse handleAfterDataAction(IXstEvent argEvent)
    {
        // Once an error prompt has been answered the state is cleared, so the superclass treats
        // the step as the ordinary form flow.
        if (SHOWING_ERROR_PROMPT == getOpState())
        {
            setOpState(null);
        }
        return super.handleAfterDataAction(argEvent);
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent)
    {
        if (argEvent instanceof TaxFreeEftLinkEvent)
        {
            LOG.info("Aborting operation for an EFTLink error");
            setScopedValue(CountryValueKeys.TAXFREE_PENDING_EFTLINK_ERROR, Boolean.TRUE);
            return HELPER.completeCurrentChainResponse();
        }
        // Events that are neither the EFTLink event nor hardware input are not handled here and
        // yield null.
        if (!(argEvent instanceof AbstractInputEvent))
        {
            return null;
        }
        IHardwareType eventSrcType = ((AbstractInputEvent) argEvent).getSourceType();

        // A magnetic swipe is ignored when the provider card has no band; the op re-runs its
        // initial state instead of reading the card.
        if (!_taxFreeProvider.providerCardHasMagneticBand()
            && "MSR".equals(eventSrcType.getFamily()))
        {
            return this.handleInitialState();
        }

        // The card id is decrypted with EncString.getSensitiveData, placed in the model's
        // cardNumber field and validated at once as a form response, without waiting for the user
        // to submit the form.
        if (argEvent instanceof ITaxFreeCardEvent)
        {
            ITaxFreeCardEvent event = (ITaxFreeCardEvent) argEvent;
            String cardId = EncString.getSensitiveData(event.getProviderCardId());
            TaxFreeProviderCardModel model = getModel();
            model.setValue("cardNumber", cardId);
            return handleFormResponse(argEvent);
        }
        // Any other input, such as a read error or an unusable barcode, shows an error prompt:
        // MsrErrorEvent gets BAD_CARD_READ, and everything else gets the bad-barcode prompt.
        setOpState(SHOWING_ERROR_PROMPT);
        if (argEvent instanceof MsrErrorEvent)
        {
            return HELPER.getPromptResponse("BAD_CARD_READ");
        }
        return HELPER.getPromptResponse("TAXFREE_PROVIDERCARD_BAD_BARCODE_READ");
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        TaxFreeProviderCardModel model = getModel();
        // Passport, phone and card number each count as one criterion, and a second one sets
        // tooMuchData. For example, passport plus card number gives the too-much prompt, phone
        // alone is accepted, and nothing entered gives the no-criteria prompt.
        boolean enoughData = false;
        boolean tooMuchData = false;

        if (!StringUtils.isEmpty(model.getPassportNumber()))
        {
            // When the provider demands the document country, a passport without a country is
            // rejected at once, before the other criteria are checked.
            if (_taxFreeProvider.isSearchDocumentCountryMandatory())
            {
                enoughData = (model.getPassportCountryCode() != null);
                if (!enoughData)
                {
                    setOpState(SHOWING_ERROR_PROMPT);
                    return HELPER.getPromptResponse(getPassportCountryRequiredPrompt());
                }
            }
            else
            {
                enoughData = true;
            }
        }

        if (!StringUtils.isEmpty(model.getPhoneNumber()))
        {
            if (enoughData)
            {
                tooMuchData = true;
            }

            // Reaching here means the phone number is non-empty, so enoughData becomes true.
            enoughData = !StringUtils.isEmpty(model.getPhoneNumber());
        }

        if (!StringUtils.isEmpty(model.getCardNumber()))
        {
            if (enoughData)
            {
                tooMuchData = true;
            }

            enoughData = !StringUtils.isEmpty(model.getCardNumber());
        }

        // Too many criteria is checked before too few, so that error takes priority.
        if (tooMuchData)
        {
            setOpState(SHOWING_ERROR_PROMPT);
            return HELPER.getPromptResponse(getTooMuchSearchCriteriaPrompt());
        }

        if (!enoughData)
        {
            setOpState(SHOWING_ERROR_PROMPT);
            return HELPER.getPromptResponse(getNoCriteriaPrompt());
        }

        // Criteria have been accepted, so a pending swipe request is no longer needed and is
        // stopped.
        if (_serviceThread != null && _serviceThread.isAlive())
        {
            _serviceThread.interrupt();
            _serviceThread = null;
        }

        // The model's changes are committed before its values are copied into the lookup data.
        model.commitChanges();

        TaxFreeCustomerLookupData lookupData = new TaxFreeCustomerLookupData();
        // All four fields are copied as they stand, including empty ones; a passport country
        // entered without a passport number is carried along but never counted as a criterion.
        lookupData.setCardNumber(model.getCardNumber());
        lookupData.setPassportNumber(model.getPassportNumber());
        lookupData.setPassportCountry(model.getPassportCountryCode());
        lookupData.setPhoneNumber(model.getPhoneNumber());

        setScopedValue(CountryValueKeys.ENTERED_TAXFREE_TRAVELLER_LOOKUP_DATA, lookupData);

        return HELPER.completeResponse();
    }

    @Override
    protected IOpResponse handleInitialState()
    {
        // A swipe request is started only when the card has a band and no earlier request thread
        // is still alive, so re-entering the initial state does not start a second thread.
        if (_taxFreeProvider.providerCardHasMagneticBand()
            && (_serviceThread == null || !_serviceThread.isAlive()))
        {
            try
            {

                // If no handler bean is defined, the exception is caught without logging and the
                // form opens without swipe entry; a null handler likewise starts no thread.
                Runnable handler = _messageFactory.getMessageHandler("LOYALTY_CARD");
                if (handler != null)
                {
                    _serviceThread = new Thread(handler,
                            "Card swipe request thread for TaxFree cards.");
                    // The thread is a daemon, so it does not keep the JVM running.
                    _serviceThread.setDaemon(true);
                    _serviceThread.start();
                }
            }
            catch (NoSuchBeanDefinitionException e)
            {
                // No loyalty card handler available.
            }
            catch (Exception ex)
            {
                // Other failures are logged only, and the form is still shown by the superclass.
                LOG.error("An error occured while send the card swipe request to EFTLink", ex);
            }
        }
        return super.handleInitialState();
    }
}
