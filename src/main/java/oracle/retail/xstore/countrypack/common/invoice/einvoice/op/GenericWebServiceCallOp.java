/*
 * Submits the e-invoice payload held in scope to the generic invoice web service and records the
 * outcome in the injected EInvoiceResponse. handleInitialState turns a success, an error response
 * from the service, or any other failure into status and error values. It then hands the raw text
 * to EDocumentHelper to read and save. A ServiceUnavailableException is the only path that
 * switches to the RETRY state and returns a retry prompt; every other path stores the response
 * properties on the current transaction and completes. handleDataAction decides where a cancel
 * from that prompt leads.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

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
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.service.EInvoiceFatalErrorException;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.service.EInvoiceWarningErrorException;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.service.GenericInvoiceWSRequest;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.service.GenericInvoiceWSResponse;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.service.IEinvoiceRequestServices;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation sends the e-invoice payload to the generic e-invoice web service, reads and stores the
 * response, and shows a retry prompt when the service is unavailable.
 */
public class GenericWebServiceCallOp extends AbstractEDocumentWebServiceCallOp
{
    private static final Logger logger_ = LogManager.getLogger(GenericWebServiceCallOp.class);

    @Inject
    private EDocumentHelper _eDocumentHelper;

    @Inject
    private EInvoiceResponse _einvoiceResponse;

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Inject
    private Provider<IEinvoiceRequestServices> _eInvoiceServices;

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent)
    {
        // The superclass handles the action first, and its response is kept for any key other than
        // CANCEL.
        IOpResponse response = super.handleDataAction(argEvent);

        if (argEvent.getActionKey().equals(XstDataActionKey.CANCEL))
        {
            // On cancel, invoicing before the sale completes backs up to the previous step, while
            // invoicing after the sale simply completes the op.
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
        boolean sendOk = true;
        String rawResponse = null;
        GenericInvoiceWSResponse response = null;
        GenericInvoiceWSRequest payload = new GenericInvoiceWSRequest();
        payload.setPayload(getScopedValue(CountryValueKeys.CURRENT_EINVOICE_PAYLOAD));
        // The response is published before the call so later ops find it even when the call fails.
        // MarkInvoiceAsPendingToAuthOp treats a missing Status in it as no answer from the
        // authority.
        setScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE, _einvoiceResponse);
        IInvoiceBean bean = getScopedValue(CountryValueKeys.INVOICE_BEAN);

        try
        {
            response = _eInvoiceServices.get().submitInvoice(payload);
            rawResponse = response.getRawResponse();
            _einvoiceResponse.addGeneralResponseValue("Status", "SUCCESS");
        }
        catch (AbstractEDocumentErrorException ex)
        {
            // The error carries the service's raw response object, which is cast to the generic
            // response type to get its text. A null text means there is no usable body, so a
            // default fatal error response is filled in instead.
            rawResponse = ((GenericInvoiceWSResponse) ex.getErrorResponseData().getRawResponse()).getRawResponse();
            if (rawResponse != null)
            {
                _einvoiceResponse.addGeneralResponseValue("Status", "ERROR");
                // ErrorType is set only for the fatal and warning subclasses; any other error
                // subclass records Status, code and description without it.
                if (ex instanceof EInvoiceFatalErrorException)
                {
                    _einvoiceResponse.addGeneralResponseValue("ErrorType", "fatal");
                }
                else if (ex instanceof EInvoiceWarningErrorException)
                {
                    _einvoiceResponse.addGeneralResponseValue("ErrorType", "warning");
                }
                _einvoiceResponse.addGeneralResponseValue("ErrorCode", ex.getErrorResponseData().getResponseCode());
                _einvoiceResponse.addGeneralResponseValue("ErrorDescription",
                                                          ex.getErrorResponseData().getResponseMessage());
            }
            else
            {
                _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            }
        }
        catch (ServiceUnavailableException ex)
        {
            logger_.error("A connection exception occurred processing WS request [Generic WS].", ex);
            sendOk = false;
        }
        catch (ServiceException ex)
        {
            _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            logger_.debug("Service exception caught processing WS request request [Generic WS].", ex);
        }
        catch (Exception ex)
        {
            _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            logger_.error("A non-service exception occurred processing WS request [Generic WS].", ex);
        }

        try
        {
            // This runs on every path, with rawResponse still null when the call failed without a
            // body.
            _eDocumentHelper.eInvoiceReadAndSaveResponse(_einvoiceResponse, rawResponse);
        }
        catch (Exception exx)
        {
            // After a connection failure a read error is ignored, so the response carries no fatal
            // error when the retry prompt is shown.
            if (sendOk)
            {
                logger_.error("A error reading response.", exx);
                _eDocumentHelper.setEInvoiceDefaultFatalErrorResponse(_einvoiceResponse);
            }
        }

        if (!sendOk)
        {
            setOpState(RETRY);
            // The prompt key is built from suffixes. For example, with after-sale invoicing and a
            // global invoice or credit note transaction, a base key K becomes
            // K.AFTER_SALE.GLOBAL_INVOICE.
            String promptKey = getRetryPrompt();
            if (!_invoiceConfiguration.getInvoiceBeforeSaleComplete())
            {
                promptKey += ".AFTER_SALE";
            }
            boolean isGlobalInvoiceOrCreditNote = false;
            IPosTransaction trans = _transactionScope.getTransaction();
            if (trans != null)
            {
                isGlobalInvoiceOrCreditNote = trans.getBooleanProperty("ISGLOBALINVOICEORCREDITNOTE", false);
            }
            if (isGlobalInvoiceOrCreditNote)
            {
                promptKey += ".GLOBAL_INVOICE";
            }
            return HELPER.getPromptResponse(promptKey, new IFormattable[1]);
        }
        else
        {
            // The invoice is null when no invoice bean is in scope. Properties are stored only
            // while a transaction is open; without one nothing is stored here.
            ISaleInvoice invoice = (bean != null) ? bean.getInvoice() : null;
            if (_transactionScope.getTransaction() != null)
            {
                _eDocumentHelper.storeProperties(_transactionScope.getTransaction(),
                                                 invoice,
                                                 TransactionHelper.getPersistables(),
                                                 _einvoiceResponse,
                                                 null);
            }
        }

        return HELPER.completeResponse();
    }

}
