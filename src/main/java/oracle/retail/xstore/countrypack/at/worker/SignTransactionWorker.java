/*
 * Signs the current transaction against the last stored signature. performWorkImpl reads the
 * previous JWS signature from the signature file and builds the payload from the transaction and
 * that value. It gets a Base64 signature from getSignatureResponse, wraps payload and signature
 * into JWS form and derives QR data from the result. The new JWS overwrites the file entry and,
 * with the QR data, is set on the transaction. Subclasses can replace getSignatureResponse, as the
 * dummy worker does by returning the helper's dummy signature.
 */
package oracle.retail.xstore.countrypack.at.worker;

import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.at.services.request.ATSignatureRequest;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;
import oracle.retail.xstore.countrypack.common.signature.ws.response.ISignatureResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SignTransactionWorker extends AbstractWorker
{
    private static final Logger _logger = LogManager.getLogger(SignTransactionWorker.class);

    @Inject
    private TransactionScope _transactionScope;
    @Inject
    protected CountryHelperAT _countryHelper;

    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    @Inject
    private FiscalSignatureWriter _fiscalSignatureWriter;

    @Inject
    protected WorkstationParameterMgr _wpm;


    @Override
    public boolean isLongRunning()
    {
        return true;
    }

    /**
     * Calls the GT_SIGNATURE service and catches any exception from it; a missing or unsuccessful
     * response falls back to the country helper's dummy signature, so signing still goes ahead
     * when the service fails.
     */
    protected String getSignatureResponse(IPosTransaction argTrans, String argPayload)
    {
        // The request carries this fixed cashbox id, not the helper-derived id used by
        // registration and the certificate lookup.
        String uniqueWorkstationId = "Default-Cashbox";
        String mySignature = null;
        ISignatureResponse response = null;
        try
        {
            ServiceType<ATSignatureRequest, ISignatureResponse> serviceType = new ServiceType<ATSignatureRequest, ISignatureResponse>("GT_SIGNATURE");
            IServiceHandler<ATSignatureRequest, ISignatureResponse> submitHandler = _serviceHandlerFactory.getServiceHandler(serviceType);

            ATSignatureRequest request = new ATSignatureRequest();
            request.setCashBoxId(uniqueWorkstationId);
            request.setTransaction(argTrans);
            request.setDataToSign(argPayload);

            response = submitHandler.handleService(request, serviceType);

        }
        catch(ServiceException ex)
        {
            // Service exceptions are logged at debug level without the exception itself; the dummy
            // fallback below still applies.
            _logger.debug("Service exception caught processing WS request request [AT].");
        }
        catch(Exception ex)
        {
            _logger.error("A non-service exception occurred processing WS request [AT].", ex);
        }

        // The response stays null whenever an exception was caught, which sends control to the
        // fallback branch.
        if((response != null) && (response.getSignProcessResponseStatus()).isSuccesStatus())
        {
            mySignature = response.getSignature();
        }
        else
        {
            if(response != null)
            {
                // Only a response that arrived but reported failure has a status message to log.
                _logger.error(response.getStatusMessage());
            }
            mySignature = _countryHelper.getDummySignature();
        }
        return mySignature;
    }

    @Override
    protected void performWorkImpl()
        throws Exception
    {
        IPosTransaction trans = _transactionScope.getTransaction();

        String signatureFileName = _countryHelper.getSignatureFileName(_wpm);

        // The previous JWS read here goes into the new payload, so each signature depends on the
        // one stored before it.
        String prevJwsSignature = _fiscalSignatureWriter.getSignatureValue(signatureFileName);
        String payload = _countryHelper.getPayload(trans,prevJwsSignature,_wpm);
        String mySignatureBase64 = getSignatureResponse(trans, payload);
        String formatedSignature = _countryHelper.generateJwsFormat(payload, mySignatureBase64);
        String qrInformation = _countryHelper.generateQrIinformation(formatedSignature);

        // Overwriting the file entry makes this signature the previous value read by the next
        // signing run and restored by a rollback.
        _fiscalSignatureWriter.writeSignatureValue(signatureFileName, formatedSignature);

        trans.setStringProperty("AT_JWS_SIGNATURE", formatedSignature);
        trans.setStringProperty("AT_QR_INFORMATION", qrInformation);



    }

}
