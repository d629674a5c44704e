/*
 * Shows a form on which the shop assistant confirms a traveller's identity from the traveller data
 * already stored under CURRENT_TRAVELLER_DATA; the op is skipped when that value is absent. When
 * the provider needs no customer check, the form is replaced by a prompt showing the traveller's
 * first and last name, and the op moves to AFTER_CONFIRM_PROMPT so that the answer is routed
 * straight to handleFormResponse. handleFormResponse copies the received traveller data, the
 * entered lookup data and the model's shop assistant into the transaction's TaxFreeData. A
 * tax-free EFTLink event arriving at any point sets a pending-error flag and ends the current
 * chain.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConstants;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.eftlink.TaxFreeEftLinkEvent;
import oracle.retail.xstore.countrypack.common.taxfree.model.TaxFreeCustomerIdentityCheckModel;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCustomerData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeDataHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfirmCustomerIdentityOp
    extends AbstractFormOp<TaxFreeCustomerIdentityCheckModel>
    implements IXstEventObserver
{
    private static final Logger logger_ = LogManager.getLogger(ConfirmCustomerIdentityOp.class);

    /**
     * Only the tax-free EFTLink handle event type is observed, so that handleBeforeDataAction can
     * abort on it.
     */
    private static final IXstEventType[] EVENTS    =
        new IXstEventType[] { InvoiceConstants.TAXFREE_EFTLINK_HANDLE_EVENT_TYPE };
    /**
     * Set only when the customer check is skipped, marking that the next event answers the name
     * prompt rather than the form.
     */
    protected final IOpState             AFTER_CONFIRM_PROMPT =
                                                          new OpState("AFTER_CONFIRM_PROMPT");

    @Inject
    private ITaxFreeProvider             provider_;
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
        // Without traveller data there is nothing to confirm, and createModel would build its
        // model from a null value.
        if (getScopedValue(CountryValueKeys.CURRENT_TRAVELLER_DATA) == null)
        {
            return false;
        }
        return super.isOperationApplicable();
    }

    @Override
    protected TaxFreeCustomerIdentityCheckModel createModel()
    {
        return new TaxFreeCustomerIdentityCheckModel(
                getScopedValue(CountryValueKeys.CURRENT_TRAVELLER_DATA));
    }

    @Override
    protected String getFormKey()
    {
        return "TAXFREE_IDENTITY_CHECK";
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstEvent argEvent)
    {
        if (argEvent instanceof TaxFreeEftLinkEvent)
        {
            logger_.info("Aborting operation for an EFTLink error");
            // The flag is stored in scope before the current chain is completed, so the EFTLink
            // error outlives this op.
            setScopedValue(CountryValueKeys.TAXFREE_PENDING_EFTLINK_ERROR, Boolean.TRUE);
            return HELPER.completeCurrentChainResponse();
        }
        else if (AFTER_CONFIRM_PROMPT.equals(getOpState()))
        {
            // In this state no form was shown, so the prompt's answer is handled as a form
            // response and the traveller data is recorded as confirmed.
            return handleFormResponse(argEvent);
        }
        return super.handleBeforeDataAction(argEvent);
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent)
    {
        // The traveller data, the lookup criteria and the confirming assistant are written before
        // the superclass handles the response, on both the form path and the prompt path.
        TaxFreeData taxfreeData = taxFreeDataHelper_.getTaxFreeData(_transactionScope);
        taxfreeData
                .setReceivedTravellerData(getScopedValue(CountryValueKeys.CURRENT_TRAVELLER_DATA));
        taxfreeData
                .setLookupData(getScopedValue(CountryValueKeys.ENTERED_TAXFREE_TRAVELLER_LOOKUP_DATA));
        taxfreeData.setConfirmAssistant(getModel().getShopAssistant());

        return super.handleFormResponse(argEvent);
    }

    @Override
    protected IOpResponse handleInitialState()
    {
        // When the provider needs no check, the form is not shown at all; the name prompt stands
        // in for it.
        if (!provider_.isCustomerCheckRequired())
        {
            setOpState(AFTER_CONFIRM_PROMPT);

            ITaxFreeCustomerData data = getScopedValue(
                    CountryValueKeys.CURRENT_TRAVELLER_DATA);
            // A missing name becomes an empty literal, so the prompt receives text instead of
            // null; for example, a null first name with the last name "Smith" gives "" and
            // "Smith".
            String first = data.getFirstName() != null ? data.getFirstName() : "";
            String last = data.getLastName() != null ? data.getLastName() : "";
            return HELPER.getPromptResponse(
                    "COUNTRYPACK.TAXFREE_TRAVELLER_READ",
                    _formattables.getLiteral(first),
                    _formattables.getLiteral(last));
        }
        return super.handleInitialState();
    }
}
