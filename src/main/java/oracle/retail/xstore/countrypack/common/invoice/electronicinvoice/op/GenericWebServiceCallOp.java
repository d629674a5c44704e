/*
 * Sends the electronic invoice payload held in scope to the injected request service and records
 * the outcome in the shared EInvoiceResponse. It then either finishes or asks to retry.
 * handleInitialState puts the response object in scope before the call, so later ops read the same
 * instance whether the call succeeded, returned an error or threw. Only a connection failure
 * switches the op to RETRY and shows a prompt whose key gains suffixes for after-sale issuing and
 * for global invoices or credit notes. Every other outcome stores the response properties on the
 * transaction and completes. handleDataAction decides where a cancel from that prompt leads.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionHelper;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.op.IOpResponse;
import dtv.service.ServiceException;
import dtv.service.ServiceUnavailableException;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.op.AbstractEDocumentWebServiceCallOp;
import oracle.retail.xstore.countrypack.common.edocument.service.AbstractEDocumentErrorException;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.service.EInvoiceFatalErrorException;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.service.EInvoiceWarningErrorException;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.service.GenericInvoiceWSRequest;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.service.GenericInvoiceWSResponse;
import oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.service.IEinvoiceRequestServices;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Web Service call op for the country Generic implementation
 */
@SuppressWarnings("serial")
public class GenericWebServiceCallOp extends AbstractEDocumentWebServiceCallOp
{
    private static final Logger logger_ = LogManager.getLogger(GenericWebServiceCallOp.class);

    @Inject private EDocumentHelper _eDocumentHelper;
    /**
     * The single response instance exposed under CURRENT_EINVOICE_RESPONSE; status and error
     * details are added to it as keyed values.
     */
    @Inject private EInvoiceResponse _einvoiceResponse;
    @Inject private InvoiceConfiguration _invoiceConfiguration;
    /**
     * The service is obtained from the provider at submission time rather than at injection.
     */
    @Inject private Provider<IEinvoiceRequestServices> _eInvoiceServices;

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent)
    {
        IOpResponse response = super.handleDataAction(argEvent);
        // On cancel, the flow backs up when invoices are issued before the sale completes, and
        // otherwise simply completes.
        if (argEvent.getActionKey().equals(XstDataActionKey.CANCEL))
        {
            if (_invoiceConfiguration.getInvoiceBeforeSaleComplete())
            {
                response = HELPER.getBackupResponse();
            }
            else
            {
                response = HELPER.completeResponse();
            }
        }
        return response;
    }

    @Override
    protected IOpResponse handleInitialState()
    {
        // Stays true unless the service cannot be reached; only that case leads to the retry
        // prompt.
        boolean sendOk = true;
        String rawResponse = null;
        GenericInvoiceWSResponse response = null;

        // Get the request payload.
        GenericInvoiceWSRequest payload = new GenericInvoiceWSRequest();
        // An earlier op must have put the payload in scope as a String; any other type fails this
        // cast.
        payload.setPayload((String) getScopedValue(CountryValueKeys.CURRENT_EINVOICE_PAYLOAD));

        // Expose the response object in scope.
        setScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE, _einvoiceResponse);

        // May be null; it is only used after the call, to supply the invoice that gets stored.
        IInvoiceBean bean = (IInvoiceBean) getScopedValue(CountryValueKeys.INVOICE_BEAN);

        try
        {
            // Call the WS and get the response.
            response = _eInvoiceServices.get().submitInvoice(payload);
            rawResponse = response.getRawResponse();

            // Set the status
            _einvoiceResponse.addResponseValue("Status", "SUCCESS");
        }
        catch (AbstractEDocumentErrorException ex)
        {
            // We got a response, but having an Error. Get the rawResponse so we can read and save for later.
            rawResponse = ((GenericInvoiceWSResponse) ex.getErrorResponseData().getRawResponse()).getRawResponse();
            // An error without a raw body gets the default fatal error values instead of a code
            // and message.
            if (rawResponse != null)
            {
                // Set the status
                _einvoiceResponse.addResponseValue("Status", "ERROR");
                // Error exceptions of any other subclass get Status ERROR but no ErrorType.
                if (ex instanceof EInvoiceFatalErrorException)
                {
                    // Set the error type
                    _einvoiceResponse.addResponseValue("ErrorType", "fatal");
                }
                else if (ex instanceof EInvoiceWarningErrorException)
                {
                    // Set the error type
                    _einvoiceResponse.addResponseValue("ErrorType", "warning");
                }

                // Set the error code
                _einvoiceResponse.addResponseValue("ErrorCode", ex.getErrorResponseData().getResponseCode());
                // Set the error message
                _einvoiceResponse.addResponseValue("ErrorDescription", ex.getErrorResponseData().getResponseMessage());
            }
            else
            {
                _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            }
        }
        catch (ServiceUnavailableException ex)
        {
            // problems connecting to the service
            logger_.error("A connection exception occurred processing WS request [Generic WS].", ex);
            // No default error is written here because the call is retried, and rawResponse stays
            // null.
            sendOk = false;
        }
        catch (ServiceException ex)
        {
            // an exception occurred processing the WS request
            _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            logger_.debug("Service exception caught processing WS request request [Generic WS].", ex);
        }
        catch (Exception ex)
        {
            // an exception occurred processing the WS request
            _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            logger_.error("A non-service exception occurred processing WS request [Generic WS].", ex);
        }

        try
        {
            // Runs for every outcome, including a null rawResponse after a connection failure or a
            // generic exception.
            _eDocumentHelper.eInvoiceReadAndSaveResponse(_einvoiceResponse, rawResponse);
        }
        catch (Exception exx)
        {
            // A read failure is logged and turned into a fatal error only when the call went
            // through; after a connection failure it is ignored because the op is about to prompt
            // for a retry.
            if (sendOk)
            {
                logger_.error("A error reading response.", exx);
                _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            }
        }

        if (!sendOk)
        {
            setOpState(RETRY);
            // For example, after-sale issuing of a global invoice yields the retry key followed by
            // .AFTER_SALE.GLOBAL_INVOICE.
            String promptKey = getRetryPrompt();
            if (!_invoiceConfiguration.getInvoiceBeforeSaleComplete())
            {
                // the invoice is issued after the sale is complete
                promptKey = promptKey + ".AFTER_SALE";
            }
            boolean isGlobalInvoiceOrCreditNote = false;
            // Without a current transaction the global flag stays false.
            IPosTransaction trans = _transactionScope.getTransaction();
            if (trans != null)
            {
                isGlobalInvoiceOrCreditNote = trans.getBooleanProperty("ISGLOBALINVOICEORCREDITNOTE", false);
            }
            if (isGlobalInvoiceOrCreditNote)
            {
                promptKey = promptKey + ".GLOBAL_INVOICE";
            }
            // The prompt receives a one-element argument array whose element is null.
            return HELPER.getPromptResponse(promptKey, new IFormattable[1]);
        }
        else
        {
            // With no invoice bean, a null invoice is passed to storeProperties.
            ISaleInvoice invoice = ((bean != null) ? bean.getInvoice() : null);
            _eDocumentHelper.storeProperties(_transactionScope.getTransaction(), invoice, TransactionHelper.getPersistables(), _einvoiceResponse, null);
            return HELPER.completeResponse();
        }

    }

}
