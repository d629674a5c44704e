/*
 * Sends Brazilian NFe, NFCe, CFe, PDF, skip, void, status and SAT requests through the injected
 * service handler factory, and writes returned results back onto an NFe queue record and its NFe.
 * Each call method builds a ServiceType from a fixed name, asks the factory for the matching
 * handler, passes it a fresh request object, in most cases carrying a POS transaction, and returns
 * the handler's response, or null when any exception is thrown. The update methods take such a
 * response and derive the queue's next status with NfeQueueStatusCode.toNfeQueueStatusCode from
 * the queue's current status, the response's numeric status and the configured contingency codes.
 * Each update method expects the response type its matching call returns; only updateJustNfeStatus
 * accepts null.
 */
package oracle.retail.xstore.countrypack.br;

import dtv.pos.common.SysConfigAccessor;
import dtv.service.ServiceException;
import dtv.service.req.IServiceResponse;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceConstants;
import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.pos.register.tax.BrTaxConstants;
import oracle.retail.xstore.countrypack.br.sat.satdll.SatResponse;
import oracle.retail.xstore.countrypack.br.ws.request.NFeRequestObject;
import oracle.retail.xstore.countrypack.br.ws.request.PDFRequestObject;
import oracle.retail.xstore.countrypack.br.ws.request.SATRequestObject;
import oracle.retail.xstore.countrypack.br.ws.request.SkipNFeRequestObject;
import oracle.retail.xstore.countrypack.br.ws.response.AuthNFeResponseObject;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;
import oracle.retail.xstore.countrypack.br.ws.response.SATResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stateless apart from the injected factory: every method works only on its arguments and on the
 * handler it looks up for that call.
 */
public class CountryHelperBR {
    private static final Logger _logger = LogManager.getLogger(CountryHelperBR.class);

    /**
     * Filled by injection, not by this class; if it is absent, each call method hits a
     * NullPointerException inside its try block, logs it at error level and returns null.
     */
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    /**
     * Authorizes a CFe through the AUTH_CFE service; the request is an NFeRequestObject while the
     * response is a SATResponseObject, the type updateCFe casts to. Returns null on any exception.
     */
    public SATResponseObject callAuthCFeWS(IPosTransaction argPosTran) {
        SATResponseObject response = null;

        try {
            ServiceType<NFeRequestObject, SATResponseObject> serviceType = new ServiceType<NFeRequestObject, SATResponseObject>(
                "AUTH_CFE");
            IServiceHandler<NFeRequestObject, SATResponseObject> submitHandler = _serviceHandlerFactory.getServiceHandler(
                serviceType);

            NFeRequestObject request = new NFeRequestObject();
            request.setPosTransaction(argPosTran);

            response = submitHandler.handleService(request, serviceType);
        } catch (ServiceException ex) {
            // The ServiceException is logged at debug level without the exception object, so its
            // cause and stack are not recorded and the caller only sees a null response.
            _logger.debug("Service exception caught processing WS request request [BR].");
        } catch (Exception ex) {
            // Any other exception, including a failure in handler lookup, is logged with its stack
            // at error level, and response stays null.
            _logger.error("A non-service exception occurred processing WS request [BR].", ex);
        }

        return response;
    }

    /**
     * Same flow as callAuthNFeWS, differing only in the AUTH_NFCE service name passed to
     * callNFeWS.
     */
    public AuthNFeResponseObject callAuthNFceWS(IPosTransaction argPosTran) {
        return callNFeWS(argPosTran, "AUTH_NFCE");
    }

    public AuthNFeResponseObject callAuthNFeWS(IPosTransaction argPosTran) {
        return callNFeWS(argPosTran, "AUTH_NFE");
    }

    /**
     * The block, unblock, log and device-status calls all go through callSATWS with an empty
     * SATRequestObject and no transaction.
     */
    public SATResponseObject callBlockWS() {
        return callSATWS("SAT_BLOCK");
    }

    public SATResponseObject callExtractLogsWS() {
        return callSATWS("SAT_LOG");
    }

    public SATResponseObject callGetDeviceStatus() {
        return callSATWS("SAT_DEVICE_STATUS");
    }

    /**
     * Requests a PDF for the transaction through the PDF_DANFE service using a PDFRequestObject;
     * returns null on any exception.
     */
    public PDFResponseObject callGetPDFWS(IPosTransaction argPosTran) {
        PDFResponseObject response = null;
        try {
            ServiceType<PDFRequestObject, PDFResponseObject> serviceType = new ServiceType<PDFRequestObject, PDFResponseObject>(
                "PDF_DANFE");
            IServiceHandler<PDFRequestObject, PDFResponseObject> submitHandler = _serviceHandlerFactory.getServiceHandler(
                serviceType);

            PDFRequestObject request = new PDFRequestObject();
            request.setPosTransaction(argPosTran);

            response = submitHandler.handleService(request, serviceType);
        } catch (ServiceException ex) {
            _logger.debug("Service exception caught processing WS request request [BR].");
        } catch (Exception ex) {
            _logger.error("A non-service exception occurred processing WS request [BR].", ex);
        }

        return response;
    }

    /**
     * Queries the CONTING_STATUS service for a queue record; the request carries only the first
     * transaction found in the queue, not the queue itself.
     */
    public AuthNFeResponseObject callGetStatusUpdateWS(IPafNfeQueue argNfeQueue) {
        AuthNFeResponseObject response = null;
        try {
            ServiceType<NFeRequestObject, AuthNFeResponseObject> serviceType = new ServiceType<NFeRequestObject, AuthNFeResponseObject>(
                "CONTING_STATUS");
            IServiceHandler<NFeRequestObject, AuthNFeResponseObject> submitHandler = _serviceHandlerFactory.getServiceHandler(
                serviceType);

            NFeRequestObject request = new NFeRequestObject();
            // With no transactions the request carries null; a null argNfeQueue throws here,
            // inside the try, so it is logged at error level and null is returned instead of the
            // exception propagating.
            IPosTransaction trans = argNfeQueue.getPosTransactions().stream().findFirst().orElse(null);
            request.setPosTransaction(trans);

            response = submitHandler.handleService(request, serviceType);
        } catch (ServiceException ex) {
            _logger.debug("Service exception caught processing WS request request [BR].");
        } catch (Exception ex) {
            _logger.error("A non-service exception occurred processing WS request [BR].", ex);
        }

        return response;
    }

    /**
     * Uses a SkipNFeRequestObject with the SKIP service; the AuthNFeResponseObject it returns is
     * the type updateSkipNFe takes.
     */
    public AuthNFeResponseObject callSkipWS(IPosTransaction argPosTran) {
        AuthNFeResponseObject response = null;
        try {
            ServiceType<SkipNFeRequestObject, AuthNFeResponseObject> serviceType = new ServiceType<SkipNFeRequestObject, AuthNFeResponseObject>(
                "SKIP");
            IServiceHandler<SkipNFeRequestObject, AuthNFeResponseObject> submitHandler = _serviceHandlerFactory
                .getServiceHandler(serviceType);

            SkipNFeRequestObject request = new SkipNFeRequestObject();
            request.setPosTransaction(argPosTran);

            response = submitHandler.handleService(request, serviceType);
        } catch (ServiceException ex) {
            _logger.debug("Service exception caught processing WS request request [BR].");
        } catch (Exception ex) {
            _logger.error("A non-service exception occurred processing WS request [BR].", ex);
        }

        return response;
    }

    public SATResponseObject callUnBlockWS() {
        return callSATWS("SAT_UNBLOCK");
    }

    /**
     * Voids a CFe through the VOID_CFE service, mirroring callAuthCFeWS apart from the service
     * name.
     */
    public SATResponseObject callVoidCFeWS(IPosTransaction argPosTran) {
        SATResponseObject response = null;

        try {
            ServiceType<NFeRequestObject, SATResponseObject> serviceType = new ServiceType<NFeRequestObject, SATResponseObject>(
                "VOID_CFE");
            IServiceHandler<NFeRequestObject, SATResponseObject> submitHandler = _serviceHandlerFactory.getServiceHandler(
                serviceType);

            NFeRequestObject request = new NFeRequestObject();
            request.setPosTransaction(argPosTran);

            response = submitHandler.handleService(request, serviceType);
        } catch (ServiceException ex) {
            _logger.debug("Service exception caught processing WS request request [BR].");
        } catch (Exception ex) {
            _logger.error("A non-service exception occurred processing WS request [BR].", ex);
        }

        return response;
    }

    public AuthNFeResponseObject callVoidNFeWS(IPosTransaction argPosTran) {
        return callNFeWS(argPosTran, "VOID_NFE");
    }

    /**
     * Applies a SAT response to the queue record and its NFe. The response must be a
     * SATResponseObject or the cast throws, and its status must parse as an integer or
     * Integer.parseInt throws NumberFormatException. Unlike updateNFe, the access key is replaced
     * whatever the new status is.
     */
    public void updateCFe(IServiceResponse argAuthResponse, IPafNfeQueue argNfeQueue,
        SysConfigAccessor argSysConfigAccessor) {
        SatResponse queryRes = ((SATResponseObject) argAuthResponse).getQueryRes();
        // The response is unpacked before this check, so a null response fails with its own
        // exception before a null queue could be reported.
        if (argNfeQueue == null) {
            throw new NullPointerException("no IPafNfeQueue found from " + queryRes);
        }

        // Key fallback chain: the new key is the response's new key, else its original key, else
        // the queue's current key. For example, if both response keys are empty, the queue keeps
        // its key, but the old-key fields are still overwritten with it.
        String nfeAccessKey = queryRes.getOrigNfeAccessKey();
        if (StringUtils.isEmpty(nfeAccessKey)) {
            nfeAccessKey = argNfeQueue.getChaveNfe();
        }

        IPafNfe nfe = ((SATResponseObject) argAuthResponse).getNfe();

        NfeQueueStatusCode previousStatusCode = NfeQueueStatusCode.forName(argNfeQueue.getStatusCode());
        NfeQueueStatusCode newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(previousStatusCode,
            Integer.parseInt(queryRes.getStatus()), argSysConfigAccessor.getBrContingencyCodes());

        argNfeQueue.setRecibo(queryRes.getTimeStamp());
        argNfeQueue.setStatusFields(newStatusCode.getName(), queryRes.getStatus(), queryRes.getMessageSate(),
            "Web service update NFe");
        nfe.setStatusCode(newStatusCode.getName());
        nfe.setRecibo(queryRes.getTimeStamp());

        String nfeNewAccessKey = queryRes.getNfeAccessKey();
        if (StringUtils.isEmpty(nfeNewAccessKey)) {
            nfeNewAccessKey = nfeAccessKey;
        }

        // The current keys are copied into the old-key fields before the new key is set; reversing
        // the order would make old and new values identical.
        nfe.setOldchaveNfe(nfe.getChaveNfe());

        argNfeQueue.setOldchaveNfe(argNfeQueue.getChaveNfe());
        nfe.setChaveNfe(nfeNewAccessKey);
        argNfeQueue.setChaveNfe(nfeNewAccessKey);
        // The SAT session number is converted to text and stored through setDigVal on both
        // records.
        nfe.setDigVal(String.valueOf(queryRes.getSession()));
        argNfeQueue.setDigVal(String.valueOf(queryRes.getSession()));
        // The QR code signature is kept only as a property of the queue record; the NFe record
        // gets no copy.
        argNfeQueue.setStringProperty(NfceConstants.NFCE_QR_CODE_STRING.getKey(), queryRes.getAssinaturaQRCODE());

        nfe.setXml(queryRes.getXmlString());
        argNfeQueue.setXml(queryRes.getXmlString());
    }

    /**
     * Sets only the queue's status fields, leaving keys and the NFe record alone. A response that
     * is neither an AuthNFeResponseObject nor a SATResponseObject changes nothing; a null response
     * moves the status by the fixed rules below instead of by a service status code.
     */
    public void updateJustNfeStatus(IServiceResponse argAuthResponse, IPafNfeQueue argNfeQueue,
        SysConfigAccessor argSysConfigAccessor) {
        NfeQueueStatusCode currentStatusCode = NfeQueueStatusCode.forName(argNfeQueue.getStatusCode());
        // Default for the null-response branch when no rule matches; for example a SUBMITTED
        // record, which is none of the listed states, ends in ERROR.
        NfeQueueStatusCode newStatusCode = NfeQueueStatusCode.ERROR;
        if (argAuthResponse == null) {
            if (NfeQueueStatusCode.SKIP_REQUEST == currentStatusCode) {
                newStatusCode = NfeQueueStatusCode.SKIP_FAILED;
            } else if (NfeQueueStatusCode.CANCEL_REQUEST == currentStatusCode) {
                newStatusCode = NfeQueueStatusCode.CANCEL_FAILED;
            } else if (NfeQueueStatusCode.CONTING == currentStatusCode) {
                newStatusCode = NfeQueueStatusCode.CONTING;
            } else if (NfeQueueStatusCode.NEW != currentStatusCode && NfeQueueStatusCode.ERROR != currentStatusCode
                && NfeQueueStatusCode.REJECTED != currentStatusCode) {
                // Failed skip and cancel requests go back to their request state, and APPROVED
                // becomes CANCEL_REQUEST; any other state reaching this block keeps the ERROR
                // default.
                if (NfeQueueStatusCode.SKIP_FAILED == currentStatusCode) {
                    newStatusCode = NfeQueueStatusCode.SKIP_REQUEST;
                } else if (NfeQueueStatusCode.CANCEL_FAILED == currentStatusCode) {
                    newStatusCode = NfeQueueStatusCode.CANCEL_REQUEST;
                } else if (NfeQueueStatusCode.APPROVED == currentStatusCode) {
                    newStatusCode = NfeQueueStatusCode.CANCEL_REQUEST;
                }
            } else {
                // Only NEW, ERROR and REJECTED reach this branch, and each moves to SUBMITTED.
                newStatusCode = NfeQueueStatusCode.SUBMITTED;
            }

            // With no response there is no service status code or message, so both are written as
            // null.
            argNfeQueue.setStatusFields(newStatusCode.getName(), null, null,
                "Web service update status");
        } else if (argAuthResponse instanceof AuthNFeResponseObject) {
            NfeServiceResponse queryRes = ((AuthNFeResponseObject) argAuthResponse).getQueryRes();
            newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(currentStatusCode,
                Integer.parseInt(queryRes.getStatus()), argSysConfigAccessor.getBrContingencyCodes());
            argNfeQueue.setStatusFields(newStatusCode.getName(), queryRes.getStatus(), queryRes.getResponseText(),
                "Web service update status");
        } else if (argAuthResponse instanceof SATResponseObject) {
            SatResponse queryRes = ((SATResponseObject) argAuthResponse).getQueryRes();
            newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(currentStatusCode,
                Integer.parseInt(queryRes.getStatus()), argSysConfigAccessor.getBrContingencyCodes());
            argNfeQueue.setStatusFields(newStatusCode.getName(), queryRes.getStatus(), queryRes.getMessageSate(),
                "Web service update status");
        }
    }

    /**
     * Applies an NFe or NFCe authorization response to the queue record and its NFe. Protocol,
     * receipt, status and the setDigVal value are copied to both on every call; the access key and
     * contingency fields change only when the new status is CONTING, and tax values only for
     * CONTING or APPROVED.
     */
    public void updateNFe(IServiceResponse argAuthResponse, IPafNfeQueue argNfeQueue,
        SysConfigAccessor argSysConfigAccessor) {
        // Same preconditions as updateCFe: the response must be an AuthNFeResponseObject with an
        // integer status, and it is read before the null-queue check.
        NfeServiceResponse queryRes = ((AuthNFeResponseObject) argAuthResponse).getQueryRes();
        if (argNfeQueue == null) {
            throw new NullPointerException("no IPafNfeQueue found from " + queryRes);
        }

        String nfeAccessKey = queryRes.getOrigNfeAccessKey();
        if (StringUtils.isEmpty(nfeAccessKey)) {
            nfeAccessKey = argNfeQueue.getChaveNfe();
        }

        IPafNfe nfe = ((AuthNFeResponseObject) argAuthResponse).getNfe();

        NfeQueueStatusCode previousStatusCode = NfeQueueStatusCode.forName(argNfeQueue.getStatusCode());
        NfeQueueStatusCode newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(previousStatusCode,
            Integer.parseInt(queryRes.getStatus()), argSysConfigAccessor.getBrContingencyCodes());

        argNfeQueue.setProtocolo(queryRes.getProtocolo());
        argNfeQueue.setRecibo(queryRes.getRecordDateString());
        argNfeQueue.setStatusFields(newStatusCode.getName(), queryRes.getStatus(), queryRes.getResponseText(),
            "Web service update NFe");

        nfe.setProtocolo(queryRes.getProtocolo());
        nfe.setStatusCode(newStatusCode.getName());
        nfe.setRecibo(queryRes.getRecordDateString());
        nfe.setDigVal(queryRes.getDigValue());
        argNfeQueue.setDigVal(queryRes.getDigValue());
        argNfeQueue.setStringProperty(NfceConstants.NFCE_QR_CODE_STRING.getKey(), queryRes.getQrCode());

        // Contingency uses the same key fallback as updateCFe, saving the old keys before the new
        // one is written.
        if (NfeQueueStatusCode.CONTING == newStatusCode) {
            String nfeNewAccessKey = queryRes.getNfeAccessKey();
            if (StringUtils.isEmpty(nfeNewAccessKey)) {
                nfeNewAccessKey = nfeAccessKey;
            }

            nfe.setOldchaveNfe(nfe.getChaveNfe());

            argNfeQueue.setOldchaveNfe(argNfeQueue.getChaveNfe());
            nfe.setChaveNfe(nfeNewAccessKey);
            argNfeQueue.setChaveNfe(nfeNewAccessKey);
            // emission type 9: contingency
            nfe.setTpEmis(9);
            argNfeQueue.setTpEmis(9);
            nfe.setContDatetime(queryRes.getRecordDate());
            argNfeQueue.setContDatetime(queryRes.getRecordDate());
        }

        // Each of the federal, state and city tax values is written only when non-empty, so an
        // empty value in the response leaves any value already on the queue in place.
        if (NfeQueueStatusCode.CONTING == newStatusCode || NfeQueueStatusCode.APPROVED == newStatusCode) {
            if (!StringUtils.isEmpty(queryRes.getFederalTax())) {
                BrTaxConstants.Q_IBPT_FEDERAL_TAX.setValue(argNfeQueue, queryRes.getFederalTax());
            }
            if (!StringUtils.isEmpty(queryRes.getStateTax())) {
                BrTaxConstants.Q_IBPT_STATE_TAX.setValue(argNfeQueue, queryRes.getStateTax());
            }
            if (!StringUtils.isEmpty(queryRes.getCityTax())) {
                BrTaxConstants.Q_IBPT_CITY_TAX.setValue(argNfeQueue, queryRes.getCityTax());
            }
        }
    }

    /**
     * Applies a skip response to the queue record only; no NFe record or access key is changed.
     * There is no null-queue check, so a null queue fails at getStatusCode.
     */
    public void updateSkipNFe(AuthNFeResponseObject argAuthResponse, IPafNfeQueue argNfeQueue,
        SysConfigAccessor argSysConfigAccessor) {
        NfeServiceResponse queryRes = argAuthResponse.getQueryRes();
        // Writes into the response object itself: an empty original key is filled from its new
        // key, which any later reader of this response will see.
        if (StringUtils.isEmpty(queryRes.getOrigNfeAccessKey())) {
            queryRes.setOrigNfeAccessKey(queryRes.getNfeAccessKey());
        }

        NfeQueueStatusCode previousStatusCode = NfeQueueStatusCode.forName(argNfeQueue.getStatusCode());
        NfeQueueStatusCode newStatusCode = NfeQueueStatusCode.toNfeQueueStatusCode(previousStatusCode,
            Integer.parseInt(queryRes.getStatus()), argSysConfigAccessor.getBrContingencyCodes());

        argNfeQueue.setProtocolo(queryRes.getProtocolo());
        argNfeQueue.setRecibo(queryRes.getRecordDateString());
        argNfeQueue.setStatusFields(newStatusCode.getName(), queryRes.getStatus(), queryRes.getResponseText(),
            "Web service update skip");

        argNfeQueue.setDigVal(queryRes.getDigValue());
    }

    /**
     * Shared by the AUTH_NFE, AUTH_NFCE and VOID_NFE calls: the handler is looked up on each call
     * from the given service name, and null is returned on any exception.
     */
    private AuthNFeResponseObject callNFeWS(IPosTransaction argPosTran, String serviceTypeName) {
        AuthNFeResponseObject response = null;

        try {
            ServiceType<NFeRequestObject, AuthNFeResponseObject> serviceType = new ServiceType<NFeRequestObject, AuthNFeResponseObject>(
                serviceTypeName);
            IServiceHandler<NFeRequestObject, AuthNFeResponseObject> submitHandler = _serviceHandlerFactory.getServiceHandler(
                serviceType);

            NFeRequestObject request = new NFeRequestObject();
            request.setPosTransaction(argPosTran);

            response = submitHandler.handleService(request, serviceType);
        } catch (ServiceException ex) {
            _logger.debug("Service exception caught processing WS request request [BR].");
        } catch (Exception ex) {
            _logger.error("A non-service exception occurred processing WS request [BR].", ex);
        }

        return response;
    }

    @SuppressWarnings("unchecked")
    private SATResponseObject callSATWS(String argSATCall) {
        SATResponseObject response = null;

        try {
            ServiceType<SATRequestObject, SATResponseObject> serviceType = new ServiceType<SATRequestObject, SATResponseObject>(
                argSATCall);
            IServiceHandler<SATRequestObject, SATResponseObject> submitHandler = _serviceHandlerFactory.getServiceHandler(
                serviceType);

            // The request is built with nothing set on it; the service name alone selects the
            // operation.
            SATRequestObject request = new SATRequestObject();
            response = submitHandler.handleService(request, serviceType);
        } catch (ServiceException ex) {
            _logger.debug("Service exception caught processing WS request request [BR].");
        } catch (Exception ex) {
            _logger.error("A non-service exception occurred processing WS request [BR].", ex);
        }

        return response;
    }
}
