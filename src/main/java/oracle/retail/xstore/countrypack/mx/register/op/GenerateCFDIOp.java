/*
 * Obtains a CFDI for the selected or current transaction through CFDIHelper and keeps the
 * authorized response in scope under CFDI_RESPONSE for later ops. It runs as a small state
 * machine: with no state it calls the service, then either moves to CFDI_AUTH and completes, or
 * moves to NO_CFDI_AUTH and shows one of three prompts. The answer to the prompt arrives as a data
 * action in NO_CFDI_AUTH. A retry there resets the state so that the call repeats, and a
 * CFDI_RESPONSE still in scope turns that repeat into a retry of its comprobante.
 */
package oracle.retail.xstore.countrypack.mx.register.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.CFDIResponse;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The Class GenerateCFDIOp.
 */
public class GenerateCFDIOp extends Operation
{
    private static final Logger LOG = LogManager.getLogger(GenerateCFDIOp.class);

    /**
     * NO_CFDI_AUTH marks a failed attempt that is waiting for the prompt answer; after CFDI_AUTH,
     * any further execution simply completes.
     */
    private static final IOpState NO_CFDI_AUTH = new OpState("NO_CFDI_AUTH");
    private static final IOpState CFDI_AUTH = new OpState("CFDI_AUTH");

    private static final IXstActionKey RETRY_ACTION = XstDataActionKey.valueOf("RETRY");
    private static final IXstActionKey IGNORE_ACTION = XstDataActionKey.valueOf("IGNORE");
    private static final IXstActionKey SKIP_CONFIRMATION = XstDataActionKey.valueOf("SKIP_GLOBALINVOICE_CONFIRMATION");
    
    /**
     * The prompt keys and the CFDI type can be replaced through setParameter; the type starts as
     * Invoice.
     */
    private String _errorPromptStringKey = "COUNTRYPACK.MX.CFDI_ERROR";
    private String _retryPromptStringKey = "COUNTRYPACK.MX.CFDI_ERROR_RETRY";
    private String _confirmationPromptStringKey = "COUNTRYPACK.MX.CFDI_ERROR_CONFIRMATION";
    private ICFDIRequest.CFDIType _cfdiType = ICFDIRequest.CFDIType.Invoice;

    @Inject private InvoiceHelper _invoiceHelper;
    @Inject private SysConfigAccessor _sysConfig;
    @Inject private CFDIHelper _cfdiHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {   
        // A CFDI_TYPE in scope overrides the type on every execution, so it takes precedence over
        // the InvoiceType parameter.
        if (getScopedValue(CountryValueKeys.CFDI_TYPE) != null)
        {
            _cfdiType = getScopedValue(CountryValueKeys.CFDI_TYPE);
        }
           
        IOpState state = getOpState();
        if (state == null)
        {
            return handleInitialState();
        }
        else if (state == NO_CFDI_AUTH && (argEvent instanceof IXstDataAction))
        {
            return handleDataAction((IXstDataAction) argEvent);
        }
        else
        {
            // Any other event, including a non-data event while in NO_CFDI_AUTH, completes the op
            // without calling the service.
            return HELPER.completeResponse();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable()
    {
        // PRINT_FISCAL_INVOICE must be exactly Boolean.TRUE, so null skips the op, and so does the
        // false value that the ignore action sets.
        return super.isOperationApplicable() && _sysConfig.isInvoicingEnabled()
                && Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE));
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // Parameter names are matched case-insensitively; InvoiceType goes through
        // CFDIType.valueOf, so a name that is not one of its constants throws
        // IllegalArgumentException.
        if ("ErrorPromptKey".equalsIgnoreCase(argName))
        {
            _errorPromptStringKey = argValue;
        }
        else if ("RetryPromptKey".equalsIgnoreCase(argName))
        {
            _retryPromptStringKey = argValue;
        }
        else if ("InvoiceType".equalsIgnoreCase(argName))
        {
            _cfdiType = ICFDIRequest.CFDIType.valueOf(argValue);
        }
        else if ("ConfirmationPromptKey".equalsIgnoreCase(argName))
        {
            _confirmationPromptStringKey = argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Make web-service call to generate CFDI
     *
     * @return the response of the operation
     */
    protected IOpResponse handleInitialState()
    {
        // A response left in scope by the confirmation prompt selects the retry branch below;
        // otherwise a fresh CFDIResponse built with the configured confirmation codes serves as
        // the fallback if the call throws.
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        
        if (response == null)
        {
            response = new CFDIResponse(_sysConfig.getMxCFDIConfirmationCodes());
            try
            {
                IPosTransaction posTran = getTransaction();
                
                // A plain Invoice type becomes Credit_Note when the helper judges the transaction
                // to be a credit note, and the new type stays in the field.
                if(_cfdiType == ICFDIRequest.CFDIType.Invoice && _invoiceHelper.isCreditNote(posTran)) {
                    _cfdiType = ICFDIRequest.CFDIType.Credit_Note;
                }
                
                List<ISaleInvoice> invoices = _invoiceHelper
                        .getInvoicesFromTransaction((PosTransactionId) posTran.getObjectId(), true);
                // When saved invoices exist, the document number of the first one is passed to the
                // service; without any, the overload without a document number is used.
                if (invoices != null && invoices.size() > 0)
                {
                    ISaleInvoice invoice = invoices.get(0);
                    if (posTran.getTransactionTypeCode()
                            .equalsIgnoreCase(TransactionType.DEFERRED_INVOICE.getCode()))
                    {
                        // For deferred invoices the type comes from the first invoice's type name:
                        // a name such as "global_invoice" contains "INVOICE" once upper-cased and
                        // gives Global_Invoice, and any other name gives Global_Credit_Note.
                        if (invoice.getInvoiceType().toUpperCase().contains("INVOICE"))
                        {
                            _cfdiType = ICFDIRequest.CFDIType.Global_Invoice;
                        }
                        else
                        {
                            _cfdiType = ICFDIRequest.CFDIType.Global_Credit_Note;
                        }
                    }
                    response = _cfdiHelper.webServiceCall(posTran,
                            _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY), _cfdiType,
                            String.valueOf(invoice.getDocumentNumber()), _sysConfig.getMxCFDIConfirmationCodes());
                }
                else
                {
                    response = _cfdiHelper.webServiceCall(posTran,
                            _transactionScope.getValue(CountryValueKeys.CURRENT_INVOICE_PARTY), _cfdiType,
                            _sysConfig.getMxCFDIConfirmationCodes());
                }
            }
            catch (Exception ex)
            {
                // The fallback response receives the exception message as its error description,
                // and the prompt below displays it.
                response.setErrorDescription(ex.getMessage());
                LOG.error("Error on web-service", ex);
            }
        }
        else
        {
            // Retry
            response = _cfdiHelper.retryWebServiceCall(response.getComprobante(), _cfdiType,
                    _sysConfig.getMxCFDIConfirmationCodes());
        }

        if (!response.isAuthorized())
        {
            setOpState(NO_CFDI_AUTH);
            
            IFormattable message = _formattables.getSimpleFormattable(response.getErrorDescription());
            // With neither a response string nor an error code, the retry prompt is shown and
            // nothing is kept in scope, so a retry makes a fresh call.
            if (response.getResponseString() == null && response.getErrorCode() == null)
            {
                return HELPER.getPromptResponse(_retryPromptStringKey, message);
            }
            else if (response.getResponseStatus() == ICFDIResponse.CFDIResponseStatus.ConfirmationRequired)
            {
                // This is the only case where an unauthorized response is kept, so a retry resends
                // its comprobante through retryWebServiceCall.
                setScopedValue(CountryValueKeys.CFDI_RESPONSE, response);
                return HELPER.getPromptResponse(_confirmationPromptStringKey, message);
            }

            // All other failures drop any stored response, so a later retry starts over with a new
            // call.
            clearScopedValue(CountryValueKeys.CFDI_RESPONSE);
            return HELPER.getPromptResponse(_errorPromptStringKey, message);
        }
        
        setOpState(CFDI_AUTH);
        // MXCreateInvoiceOp and MXSetInvoiceBeanAsReportDataSourceOp read this scoped response
        // later.
        setScopedValue(CountryValueKeys.CFDI_RESPONSE, response);
        return HELPER.completeResponse();
    }

    private IPosTransaction getTransaction()
    {
        // A transaction selected in scope takes precedence over the current one in the transaction
        // scope.
        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if (tran != null)
        {
            return tran;
        }
        return _transactionScope.getTransaction();
    }

    private IOpResponse handleDataAction(IXstDataAction argEvent)
    {
        if (argEvent.getActionKey().equals(XstDataActionKey.CANCEL))
        {
            return HELPER.getBackupResponse();
        }
        if (argEvent.getActionKey().equals(RETRY_ACTION))
        {
            setOpState(null);
            // state is reset so the next execution runs the initial state again
            return HELPER.incompleteResponse();
        }
        if (argEvent.getActionKey().equals(IGNORE_ACTION))
        {
            // Ignoring turns off fiscal invoice printing and drops the response, so the ops that
            // follow see no CFDI.
            setScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE, false);
            clearScopedValue(CountryValueKeys.CFDI_RESPONSE);
            return HELPER.completeResponse();
        }
        if (argEvent.getActionKey().equals(SKIP_CONFIRMATION))
        {
            // Skipping leaves printing on but drops the response, so MXCreateInvoiceOp treats the
            // invoice as unauthorized.
            clearScopedValue(CountryValueKeys.CFDI_RESPONSE);
            return HELPER.completeResponse();
        }
        return HELPER.completeResponse();
    }
}
