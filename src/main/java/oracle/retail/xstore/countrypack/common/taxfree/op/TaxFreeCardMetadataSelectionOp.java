/*
 * Shows a form holding the payment card details used for a tax-free refund, prefilled from the
 * card metadata on the transaction's TaxFreeData. It runs only when the transaction's
 * ISSUE_TAXFREE_INVOICE status is requested and no provider error is pending. A valid QR code
 * metadata event fills the model and moves to READ_CARD_REQUEST, after which the form is displayed
 * again; an invalid event shows an error prompt instead. SKIP drops the stored metadata and
 * completes, CLEAR drops it and empties the form, and a form response writes the model's fields
 * into the card metadata obtained from taxFreeDataHelper_.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.events.ITaxFreeCardMetadataEvent;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeCardDataSelectionModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

/**
 * This operation allows to retrieve tax token information for a payment card.
 * 
 */
public class TaxFreeCardMetadataSelectionOp
    extends AbstractFormOp<TaxFreeCardDataSelectionModel>
    implements IXstEventObserver
{

    protected static final IXstDataActionKey    CLEAR_DATA   = XstDataActionKey.valueOf("CLEAR");
    protected static final IXstDataActionKey  SKIP             = XstDataActionKey
                                                                       .valueOf("SKIP");

    private static final IXstEventType[] EVENTS =
        new IXstEventType[] { InvoiceConstants.TAXFREE_CARD_METATADA_QR_EVENT_TYPE };

    /**
     * Set after QR data reaches the model; like SHOWING_ERROR_PROMPT, it makes
     * handleAfterDataAction redisplay the form.
     */
    protected final IOpState             READ_CARD_REQUEST      =
                                                                    new OpState("READ_CARD_REQUEST");
    protected final IOpState             SHOWING_ERROR_PROMPT   =
                                                                    new OpState("SHOWING_ERROR_PROMPT");

    @Inject
    protected ITaxFreeProvider           provider_;
    @Inject
    protected TaxFreeDataHelper          taxFreeDataHelper_;

    @Override
    public IXstEventType[] getObservedEvents()
    {
        return EVENTS;
    }

    @Override
    public boolean isOperationApplicable()
    {
        TaxFreeRequestStatus globalIssuingStatus = _transactionScope
                .getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE);
        if (!TaxFreeRequestStatus.isRequested(globalIssuingStatus))
        {
            return false;
        }

        // Comparing against Boolean.TRUE makes a missing flag count as no pending error.
        if (Boolean.TRUE
                .equals(getScopedValue(CountryValueKeys.TAXFREE_PROVIDER_ERROR_PENDING)))
        {
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * Only the metadata on an existing TaxFreeData is removed; when the transaction has no
     * TaxFreeData this does nothing.
     */
    protected void clearCurrentMetadata()
    {
        TaxFreeData taxfreeData = _transactionScope
                .getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        if (taxfreeData != null)
        {
            taxfreeData.setCardMetadata(null);
        }
    }

    @Override
    protected TaxFreeCardDataSelectionModel createModel()
    {
        TaxFreeData taxfreeData = _transactionScope
                .getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);

        // With no TaxFreeData in the transaction, the model is built with null card data.
        ITaxFreeCardMetadata cardData = null;
        if (taxfreeData != null)
        {
            cardData = taxfreeData.getCardMetadata();
        }
        return new TaxFreeCardDataSelectionModel(cardData);
    }

    @Override
    protected String getFormKey()
    {
        return "TAXFREE_REFUND_CARD_TOKEN";
    }

    @Override
    protected IOpResponse handleAfterDataAction(IXstEvent argEvent)
    {
        // Both states move to AFTER_REQUEST and show the form again, so QR values just read, or
        // the form after an error prompt, reappear for review.
        if (READ_CARD_REQUEST.equals(getOpState())
            || SHOWING_ERROR_PROMPT.equals(getOpState()))
        {
            setOpState(AFTER_REQUEST);
            return handleDisplayAgain();
        }
        return super.handleAfterDataAction(argEvent);
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent)
    {
        if (argEvent instanceof ITaxFreeCardMetadataEvent)
        {
            ITaxFreeCardMetadataEvent event = (ITaxFreeCardMetadataEvent) argEvent;

            // An invalid event stops here and leaves the model untouched.
            if (!event.isValid())
            {
                setOpState(SHOWING_ERROR_PROMPT);
                return HELPER.getPromptResponse("COUNTRYPACK.TAXFREE_METADATA_QRCODE_ERROR");
            }
            TaxFreeCardDataSelectionModel model = getModel();
            model.setQRCodeData(event);
            
            // After the model is filled, the event is still passed on to the superclass.
            setOpState(READ_CARD_REQUEST);
        }
        return super.handleBeforeDataAction(argEvent);
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction)
    {
        // SKIP removes any stored metadata, so card details from an earlier pass do not remain
        // attached to the transaction.
        if (SKIP.equals(argAction.getActionKey()))
        {
            clearCurrentMetadata();
            return HELPER.completeResponse();
        }
        else if (CLEAR_DATA.equals(argAction.getActionKey()))
        {
            clearCurrentMetadata();
            getModel().clearModel();
            // CLEAR restarts the initial state, so the emptied form is shown again.
            return handleInitialState();
        }
        else
        {
            return super.handleDataAction(argAction);
        }
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        // The superclass handles the response first; its result is returned only after the model's
        // fields have been copied.
        IOpResponse toRet = super.handleFormResponse(argEvent);

        // The helper's result is cast to the concrete TaxFreeCardMetadata to reach its setters.
        TaxFreeCardMetadata cardData = (TaxFreeCardMetadata) taxFreeDataHelper_
                .getCardMetadata(_transactionScope, false);

        TaxFreeCardDataSelectionModel model = getModel();

        cardData.setCardBin(model.getCardBin());
        cardData.setSchemaName(model.getCardSchema());
        cardData.setExpirationDate(model.getExpirationDate());
        cardData.setToken(model.getTokenNumber());
        cardData.setTokenProvider(model.getTokenProvider());
        cardData.setMaskedPAN(model.getCardMaskedPAN());
        cardData.setCountryCode(model.getCountryCode());
        cardData.setCardDataSource(model.getDataSource());
        // The type is reset to null on every accepted form, while each other field is taken from
        // the model.
        cardData.setType(null);

        return toRet;
    }
}
