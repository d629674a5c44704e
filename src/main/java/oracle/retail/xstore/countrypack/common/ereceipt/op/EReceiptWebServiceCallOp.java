/*
 * Sends the scoped eReceipt payload to the generic eReceipt web service and turns the outcome into
 * general response values on an injected response bean. A connection failure moves the op into its
 * retry state and shows a retry prompt. Any other failure is recorded as an error or as the
 * default fatal response. In both the success and non-retry failure cases the response is then
 * scoped under CURRENT_ERECEIPT_RESPONSE, where the error prompt and clear-response ops look for
 * it, and stored with the transaction. When the service is disabled, the payload is only attached
 * to the transaction.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.op;

import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionHelper;
import dtv.pos.iframework.op.IOpResponse;
import dtv.service.ServiceException;
import dtv.service.ServiceUnavailableException;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;
import javax.inject.Provider;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.op.AbstractEDocumentWebServiceCallOp;
import oracle.retail.xstore.countrypack.common.edocument.service.AbstractEDocumentErrorException;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptResponse;
import oracle.retail.xstore.countrypack.common.ereceipt.service.EReceiptFatalErrorException;
import oracle.retail.xstore.countrypack.common.ereceipt.service.EReceiptWarningErrorException;
import oracle.retail.xstore.countrypack.common.ereceipt.service.GenericReceiptWSRequest;
import oracle.retail.xstore.countrypack.common.ereceipt.service.GenericReceiptWSResponse;
import oracle.retail.xstore.countrypack.common.ereceipt.service.IEReceiptRequestServices;
import oracle.retail.xstore.countrypack.common.ereceipt.worker.LogEReceiptWarningWorker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The web service call to the generic eReceipt web service.
 */
public class EReceiptWebServiceCallOp extends AbstractEDocumentWebServiceCallOp
{
    private static final Logger LOG = LogManager.getLogger(EReceiptWebServiceCallOp.class);

    /**
     * Provider that will return the {@link IEReceiptRequestServices} implementing class. {@link #handleInitialState()}
     * asks it whether the Web Service should be called.
     */
    @Inject private Provider<IEReceiptRequestServices> _eReceiptServices;
    /**
     * Collects the Status, ErrorType, ErrorCode and ErrorDescription values from the branches of
     * handleInitialState before it is scoped.
     */
    @Inject private EReceiptResponse _eReceiptResponse;
    @Inject private EReceiptConfiguration _eReceiptConfiguration;
    @Inject private EDocumentHelper _eDocumentHelper;
    @Inject private LogEReceiptWarningWorker _logEReceiptWarningWorker;

    @Override
    protected String getRetryPrompt()
    {
        // The retry prompt key is the parent key followed by a dot and the configured offline
        // behaviour.
        String retryPromptKey = super.getRetryPrompt() + "." + _eReceiptConfiguration.getHowBehaveWhenOffline();
        return retryPromptKey;
    }


    @Override
    protected IOpResponse handleInitialState()

    {
        // Only the connection-failure branch clears this flag, and the flag decides between retry
        // and completion at the end.
        boolean sendOk = true;
        String rawResponse = null;
        GenericReceiptWSResponse response = null;

        GenericReceiptWSRequest payload = new GenericReceiptWSRequest();
        payload.setPayload(getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_PAYLOAD));

        try
        {
			/* If eReceipt Web Service is not enabled then just save the XML to PJR and leave */
            if (!_eReceiptServices.get().isEReceiptWebServiceEnable())
            {
                // Returning here skips reading and scoping a response, so this run scopes no
                // response for the error prompt or clear-response ops.
                _eDocumentHelper.storeEReceiptPayloadAttachment(
                        getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_PAYLOAD),
                        _transactionScope.getTransaction(), true, false);
                // Nothing else to do
                return HELPER.completeResponse();
            }

			/* Else call Web Service */

            response = _eReceiptServices.get().submitReceipt(payload);
            rawResponse = response.getRawResponse();
            _eReceiptResponse.addGeneralResponseValue("Status", "SUCCESS");
        }
        catch (final AbstractEDocumentErrorException ex)
        {
            // The service's raw reply is taken from the exception's error data. When it is
            // present, the error data's response code and message become ErrorCode and
            // ErrorDescription.
            rawResponse = ((GenericReceiptWSResponse) ex.getErrorResponseData()
                    .getRawResponse())
                            .getRawResponse();
            if (rawResponse != null)
            {
                _eReceiptResponse.addGeneralResponseValue("Status", "ERROR");

                // ErrorType is set only for the fatal and warning subclasses; any other error
                // exception leaves it unset.
                if (ex instanceof EReceiptFatalErrorException)
                {
                    _eReceiptResponse.addGeneralResponseValue("ErrorType", "fatal");
                }
                else if(ex instanceof EReceiptWarningErrorException)
                {
                    _eReceiptResponse.addGeneralResponseValue("ErrorType", "warning");
                }

                _eReceiptResponse.addGeneralResponseValue("ErrorCode", ex.getErrorResponseData().getResponseCode());
                _eReceiptResponse.addGeneralResponseValue("ErrorDescription", ex.getErrorResponseData().getResponseMessage());
            }
            else
            {
                // Could not process the response to code, use the default fatal error response
                _eDocumentHelper.setEReceiptDefaultFatalErrorResponse(_eReceiptResponse);
            }
        }
        catch (final ServiceUnavailableException e)
        {
            String message = "A connection exception occurred processing WS request [Generic WS].";
            LOG.error(message, e);
            _eDocumentHelper.logEReceiptWarning(_logEReceiptWarningWorker, message, e);
            // The response bean is left unchanged here, while the other failure branches fill in
            // the default fatal response.
            sendOk = false; // Retry
        }
        catch (final ServiceException ex)
        {
            // Default error
            _eDocumentHelper.setEReceiptDefaultFatalErrorResponse(_eReceiptResponse);

            // This branch logs only at debug level, while the connection and unexpected-failure
            // branches log at error level.
            String message = "Service exception caught processing WS request request [Generic WS].";
            LOG.debug(message, ex);
            _eDocumentHelper.logEReceiptWarning(_logEReceiptWarningWorker, message, ex);
        }
        catch (Exception ex)
        {

            // Default error
            _eDocumentHelper.setEReceiptDefaultFatalErrorResponse(_eReceiptResponse);

            String message = "A non-service exception occurred processing WS request [Generic WS].";
            LOG.error(message, ex);
            _eDocumentHelper.logEReceiptWarning(_logEReceiptWarningWorker, message, ex);

        }

        // Read and save the response from the web service
        try
        {

            // rawResponse is still null after a connection, service or unexpected failure, and
            // after an error exception whose raw reply was missing.
            _eDocumentHelper.eReceiptReadAndSaveResponse(_eReceiptResponse, rawResponse);

        }
        catch (Exception exx)
        {

            // A read failure becomes the default fatal response only when no retry is pending; on
            // the retry path it is dropped without logging.
            if (sendOk)
            {

               // Corrupted EReceipt Response, log an error
               LOG.error("A error reading response.", exx);

               // Default error
               _eDocumentHelper.setEReceiptDefaultFatalErrorResponse(_eReceiptResponse);

            }
        }

        if (!sendOk)
        {
            setOpState(RETRY);
            // The prompt gets an argument array of length one whose element is null.
            return HELPER.getPromptResponse(getRetryPrompt(), new IFormattable[1]);
        }

        // everything went ok, continue processing
        onProcessCompleted();

        return HELPER.completeResponse();
    }

    /**
     * When the eReceipt request has completed issuance via the web service, this method scopes the response and
     * stores the payload, the response and its properties with the transaction.
     */
    protected void onProcessCompleted()
    {
        // Scoping the response here is what makes the error prompt and clear-response ops
        // applicable.
        setScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE, _eReceiptResponse);
        _eDocumentHelper.storeEReceiptPayloadAttachment(
                getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_PAYLOAD),
                _transactionScope.getTransaction(), true, false);
        // These calls use the transaction in transaction scope and do not fall back to the
        // selected transaction as the XML and queue ops do.
        _eDocumentHelper.storeEReceiptResponseAttachment(_eReceiptResponse,
                (PosTransactionId) _transactionScope.getTransaction().getObjectId(),
                TransactionHelper.getPersistables());
        // The response attachment and the properties both go into the persistables list from
        // TransactionHelper.
        _eDocumentHelper.storeProperties(_transactionScope.getTransaction(), TransactionHelper.getPersistables(),
                _eReceiptResponse, "ERECEIPT_RESPONSE");

    }
}
