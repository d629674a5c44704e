/*
 * Shows the fatal e-invoice error prompt when an e-invoice response is in scope, filling in the
 * response's error code and description. The prompt key gets a suffix: ".GLOBAL_INVOICE" for
 * global invoice or credit note transactions, and ".AFTER_SALE" when invoicing runs after sale
 * completion or an eReceipt was already issued. Choosing IGNORE flags the invoice bean as ignored,
 * and every other action is handled by the base prompt.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.i18n.IFormattable;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Displays an error message with response text from an unsuccessful invoice request attempt. <p>Supported parameters - none
 */
public class EInvoiceErrorPromptOp extends AbstractPromptOp
{
    private static final Logger logger_ = LogManager.getLogger(EInvoiceErrorPromptOp.class);
    
    /**
     * Action key that is compared against the chosen prompt action to detect the ignore choice.
     */
    private static final IXstActionKey IGNORE_ACTION = XstDataActionKey.valueOf("IGNORE");

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.EINVOICE_ERROR_FATAL";
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        // The prompt is shown only when a response exists, which getPromptArgs relies on when it
        // reads the response without a null check.
        return (getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE) != null);
    }

    @Override
    public void setPromptKey(String argPromptKey)
    {
        // With base key K, the result is K.GLOBAL_INVOICE, K.AFTER_SALE, or K unchanged when the
        // invoice runs before sale completion and no eReceipt exists.
        String promptKey = argPromptKey;
        
        /* If it's related to a Global Invoice or Credit Note, it's always shown after the sale is completed */
        boolean isGlobalInvoiceOrCreditNote = false;
        IPosTransaction trans = _transactionScope.getTransaction();
        if (trans != null) 
        {
            // Without a transaction, or without the property on it, the transaction is treated as
            // a regular sale.
            isGlobalInvoiceOrCreditNote = trans.getBooleanProperty("ISGLOBALINVOICEORCREDITNOTE", false);
        }

        if (isGlobalInvoiceOrCreditNote)
        {
            promptKey += ".GLOBAL_INVOICE";
        }
        else
        {
            EDocumentResponse eReceiptResponse = getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE);

            /*
             * If the InvoiceBeforeSaleComplete is not set, or we actually printed an eReceipt before, then it is done after the sale is
             * completed
             */
            if (!_invoiceConfiguration.getInvoiceBeforeSaleComplete() || eReceiptResponse != null)
            {
                if (eReceiptResponse != null)
                {
                    logger_.warn("An eReceipt was already issue, cannot go back. " +
                            "Using the AFTER_SALE prompt.");
                }

                promptKey += ".AFTER_SALE";
            }

        }
        super.setPromptKey(promptKey);
    }

    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent)
    {
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);

        // Argument order is error code, then error description, matching the placeholders of the
        // prompt text.
        return new IFormattable[] { _formattables.getSimpleFormattable(response.getGeneralResponseValue("ErrorCode")),
                _formattables.getSimpleFormattable(response.getGeneralResponseValue("ErrorDescription")) };
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent)
    {
        if (argEvent.getActionKey().equals(IGNORE_ACTION))
        {
            IInvoiceBean invoice = getScopedValue(CountryValueKeys.INVOICE_BEAN);
            // Marks the bean as ignored and completes, instead of passing the action to the base
            // prompt handling.
            invoice.setIgnore(true);
            return HELPER.completeResponse();
        }

        return super.handleDataAction(argEvent);
    }

}
