/*
 * Prompts the cashier when a low-total invoice is raised for a customer that configuration does
 * not allow. getTransaction picks the backoffice-selected transaction if there is one, otherwise
 * the current one, and sets isBackoffice as it does so. handleInitialState then reads that flag,
 * so the lookup must come first. handleInitialState shows one of two prompts, or none, and
 * handlePromptResponse turns the cashier's answer into completing the op or backing up.
 */
package oracle.retail.xstore.countrypack.pl.invoice.op;

import dtv.i18n.FormatterFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.register.returns.ReturnManager;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * AbstractPromptOp for prompting the user when the customer on the invoice is not allowed by configuration.
 */
public class PlPromptInvoiceCustomerTotalAmountOp extends AbstractPromptOp
{
    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;

    @Inject
    private ReturnManager _returnMgr;

    @Inject
    protected FormatterFactory _ffy;
    
    /**
     * Only meaningful after getTransaction has returned a non-null transaction. When no retail
     * transaction is found, it keeps whatever value an earlier call left.
     */
    private boolean isBackoffice = false;

    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.PL.INVOICE_CUSTOMER_IS_NOT_ALLOWED";
    }

    @Override
    public IOpResponse handleInitialState(final IXstEvent argEvent)
    {
        // Retrieve current transaction
        IPosTransaction trans = getTransaction();

        IParty party = _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
        
        // handle invoices whose total does not exceed the configured maximum
        if (trans != null && party != null && _invoiceConfig.getMaximumTotalToNotAllowInvoice() != null
                && NumberUtils.isLessThanOrEqual(trans.getTotal().abs(), _invoiceConfig.getMaximumTotalToNotAllowInvoice()))
        {
            // Credit notes never receive either prompt in this block. They fall through to the
            // later NIP check or to completion.
            boolean isCreditNote = _invoiceHelper.isInvoicedReturnTransaction(trans, invoiceReturnMgr_, _returnMgr);

            // retail transaction
            if(!isBackoffice && !StringUtils.isEmpty(party.getOrganizationTypeCode()) ) 
            {
                // organization types allowed to invoice by configuration
                if (_invoiceConfig.getOrganizationTypeToAllowInvoice().contains(party.getOrganizationTypeCode()))
                {
                    return HELPER.completeResponse();
                }
                else if(!isCreditNote)
                {
                    // The op state is set before the prompt is returned, so the answer is taken as
                    // a prompt response rather than as a new start.
                    setOpState(POST_PROMPT);
                    // The message receives two arguments: the configured maximum formatted as
                    // money, and the customer's organization type code.
                    return HELPER.getPromptResponse(getDefaultPromptKey(),
                            new IFormattable[] {
                                _formattables.getSimpleFormattable(
                                        _ffy.getMoneyFormatter().format(_invoiceConfig.getMaximumTotalToNotAllowInvoice(), OutputContextType.VIEW)),
                                _formattables.getSimpleFormattable(party.getOrganizationTypeCode()) });
                }
            }
            // backoffice transaction or customer without organization type
            else if(!StringUtils.isEmpty(party.getNationalTaxId()) && !isCreditNote)
            {
                setOpState(POST_PROMPT);
                return HELPER.getPromptResponse(getCustomerHasNIPPromptKey(), new IFormattable[] { });
            }
        } 
        
        // warn for backoffice invoices of customers with NIP when the transaction has no tax id
        if(trans != null && party != null && isBackoffice && !StringUtils.isEmpty(party.getNationalTaxId()) 
                && StringUtils.isEmpty(trans.getStringProperty("FP_TAX_ID")))
        {
            setOpState(POST_PROMPT);
            return HELPER.getPromptResponse(getCustomerHasNIPPromptKey(), new IFormattable[] { });
        }


        return HELPER.completeResponse();
    }

    public IOpResponse handlePromptResponse(final IXstEvent argEvent)
    {
        // Completes the OP if the user clicks the Yes button, otherwise backs up
        if (argEvent instanceof IXstAction
                && ((IXstAction) argEvent).getActionKey().equals(XstDataActionKey.YES))
        {
            return HELPER.completeResponse();
        }

        return HELPER.getBackupResponse();
    }

    protected String getCustomerHasNIPPromptKey()
    {
        return "COUNTRYPACK.PL.INVOICE_CUSTOMER_HAS_NIP";
    }

    protected IPosTransaction getTransaction()
    {
        IPosTransaction trans;

        // A retail transaction selected in scope, as in backoffice, takes precedence over the
        // transaction in the current transaction scope.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
        {
            isBackoffice = true;
            trans = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            isBackoffice = false;
            trans = _transactionScope.getTransaction();
        }
        else
        {
            trans = null;
        }

        return trans;
    }
}
