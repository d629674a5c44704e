/*
 * Calls one Brazilian fiscal web service, chosen by the ServiceType parameter, for the current
 * transaction and turns the reply into a prompt. On first execution the op state is null, so
 * identifyCall picks the transaction, makes the call and dispatches to handleNFe, handleCFe,
 * handleSkip or handleVoid according to the reply type and the NF-e queue status. Those handlers
 * update and persist the queue, set the NFe auth flags on the transaction and set the op state.
 * The state then routes the next event: NO_NFE_AUTH sends prompt actions to handleDataAction, and
 * NFE_AUTH completes. The _messages array is shared state that each handler refills before
 * showPrompt reads it.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.data2.access.DataFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.service.req.IServiceResponse;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.BrValueKeys;
import oracle.retail.xstore.countrypack.br.CountryHelperBR;
import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;
import oracle.retail.xstore.countrypack.br.ws.response.AuthNFeResponseObject;
import oracle.retail.xstore.countrypack.br.ws.response.PDFResponseObject;
import oracle.retail.xstore.countrypack.br.ws.response.SATResponseObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Generifies all wrapper web service calls for NF-e / NFC-e WebServiceOp
 */
public class CallBRWebServiceOp extends Operation {

    private static final Logger logger_ = LogManager.getLogger(CallBRWebServiceOp.class);

    /**
     * Marks a failed or incomplete call, so the next data action from the prompt is read as cancel
     * or retry.
     */
    private final IOpState NO_NFE_AUTH = new OpState("NO_NFE_AUTH");
    /**
     * Marks a finished call; any later event on this op simply completes.
     */
    private final IOpState NFE_AUTH = new OpState("NFE_AUTH");
    private final IXstActionKey RETRY_ACTION = XstDataActionKey.valueOf("RETRY");
    private String _errorPromptStringKey = "COUNTRYPACK.BR.NFE_ERROR";
    private String _authPromptStringKey = "COUNTRYPACK.BR.NFE_AUTH";
    /**
     * Prompt shown when no reply was received or a PDF or SAT status call failed.
     */
    private String _retryPromptStringKey = "COUNTRYPACK.BR.NFE_ERROR_RETRY";
    /**
     * Selects the branch of the switch in identifyCall; an unmatched value makes no call and is
     * then treated like an offline reply.
     */
    private String _serviceType = "AUTH_NFE";
    /**
     * When true, only the auth prompt is replaced by an immediate completion; error and retry
     * prompts still appear.
     */
    private boolean _noPrompt = false;
    /**
     * Always two entries, passed as the prompt arguments; setMessages overwrites both together.
     */
    private IFormattable[] _messages = new IFormattable[2];
    @Inject
    private CountryHelperBR _countryHelper;
    @Inject
    private NfeQueueHelper _nfeQueueHelper;
    @Inject
    private NfceHelper _nfceHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        //default message
        setMessages("Response getted", "No logic to process response");
        // A null state means no call has been made yet, or a retry has cleared it.
        IOpState state = getOpState();
        if (state == null) {
            return handleInitialState();
        } else if (state == NO_NFE_AUTH && argEvent instanceof IXstDataAction) {
            return handleDataAction((IXstDataAction) argEvent);
        }
        // Covers the NFE_AUTH state and any non-data event while in NO_NFE_AUTH.
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // Parameter names are matched case-insensitively; unknown names go to the superclass.
        if ("ErrorPromptKey".equalsIgnoreCase(argName)) {
            _errorPromptStringKey = argValue;
        } else if ("AuthPromptKey".equalsIgnoreCase(argName)) {
            _authPromptStringKey = argValue;
        } else if ("RetryPromptKey".equalsIgnoreCase(argName)) {
            _retryPromptStringKey = argValue;
        } else if ("ServiceType".equalsIgnoreCase(argName)) {
            _serviceType = argValue;
        } else if ("NoPrompt".equalsIgnoreCase(argName)) {
            _noPrompt = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * Tries five sources in turn and keeps the first non-null: the selected transaction, the
     * scoped transaction, the first transaction of the current NF-e queue, the first transaction
     * of the queue chosen in NF-e maintenance, then the selected orphaned transaction. It may
     * still return null.
     */
    private IPosTransaction getTransaction() {
        IPosTransaction tran = getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        if (tran == null) {
            tran = _transactionScope.getTransaction();
        }

        if (tran == null) {
            IPafNfeQueue nfe = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
            if (nfe != null) {
                tran = nfe.getPosTransactions().stream().findFirst().orElse(null);
            }
        }

        if (tran == null) {
            IPafNfeQueue nfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
            if (nfe != null) {
                tran = nfe.getPosTransactions().stream().findFirst().orElse(null);
            }
        }

        if (tran == null) {
            tran = getScopedValue(ValueKeys.SELECTED_ORPHANED_TRANSACTION);
        }

        return tran;
    }

    private IOpResponse handleCFe(IPafNfeQueue argNfeQueue, IPosTransaction argPosTrans, SATResponseObject argResponse) {
        // The status update must come before reading the status code below, which decides between
        // the error and auth prompts.
        _countryHelper.updateJustNfeStatus(argResponse, argNfeQueue, _sysConfig);
        _countryHelper.updateCFe(argResponse, argNfeQueue, _sysConfig);
        NfeQueueStatusCode responseStatusCode = NfeQueueStatusCode.forName(argNfeQueue.getStatusCode());
        DataFactory.makePersistent(argResponse.getNfe());
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);

        setMessages("_countrypack.br.saletype.sat", argResponse.getQueryRes().getMessageSate());

        // Only ERROR counts as failure here; every other status is treated as authorized.
        if (responseStatusCode == NfeQueueStatusCode.ERROR) {
            _nfceHelper.setNfceAuth(argPosTrans, false);
            NfeConstants.NFE_AUTH_FAIL.setValue(argPosTrans, true);
            setOpState(NO_NFE_AUTH);
            return showPrompt(_errorPromptStringKey);
        }
        _nfceHelper.setNfceAuth(argPosTrans, true);
        setOpState(NFE_AUTH);
        return showPrompt(_authPromptStringKey);
    }

    private IOpResponse handleDataAction(IXstDataAction argEvent) {
        // Cancel backs out of the operation without further processing.
        if (argEvent.getActionKey().equals(XstDataActionKey.CANCEL)) {
            return HELPER.getBackupResponse();
        } else if (argEvent.getActionKey().equals(RETRY_ACTION)) {
            // Clearing the state and returning an incomplete response means the next execution
            // finds a null state and repeats the whole call.
            this.setOpState(null);
            return HELPER.incompleteResponse();
        } else {
            return HELPER.completeResponse();
        }
    }

    private IOpResponse handleInitialState() {
        return identifyCall();
    }

    private IOpResponse handleNFe(IPafNfeQueue argNfeQueue, IPosTransaction argPosTrans,
            AuthNFeResponseObject argResponse) {
        // Only CONTING and APPROVED statuses let the transaction continue, e.g. REJECTED leaves
        // this false.
        boolean continueTrans = false;

        _countryHelper.updateNFe(argResponse, argNfeQueue, _sysConfig);
        NfeQueueStatusCode responseStatusCode = NfeQueueStatusCode.forName(argNfeQueue.getStatusCode());
        if (NfeQueueStatusCode.CONTING == responseStatusCode || NfeQueueStatusCode.APPROVED == responseStatusCode) {
            continueTrans = true;
        }

        _nfceHelper.setNfceAuth(argPosTrans, continueTrans);
        DataFactory.makePersistent(argResponse.getNfe());
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
        setMessages(argNfeQueue.getResponseText(), "");

        if (continueTrans) {
            // The fail flag is always the inverse of continueTrans, so it is false on this path.
            NfeConstants.NFE_AUTH_FAIL.setValue(argPosTrans, !continueTrans);
            setOpState(NFE_AUTH);
            return showPrompt(_authPromptStringKey);
        } else {
            // A failure without DENIED still shows the auth prompt, but the NO_NFE_AUTH state
            // keeps the retry and cancel handling active.
            setOpState(NO_NFE_AUTH);
            NfeConstants.NFE_AUTH_FAIL.setValue(argPosTrans, !continueTrans);
            if (NfeQueueStatusCode.DENIED == responseStatusCode) {
                return showPrompt(_errorPromptStringKey);
            }
            return showPrompt(_authPromptStringKey);
        }
    }

    private IOpResponse handleSkip(IPafNfeQueue argNfeQueue, IPosTransaction argPosTrans,
            AuthNFeResponseObject argResponse) {
        //set status according o fail or success
        _countryHelper.updateJustNfeStatus(argResponse, argNfeQueue, _sysConfig);
        // State is set before any branch, so a reply to either prompt just completes the
        // operation.
        setOpState(NFE_AUTH);
        NfeQueueStatusCode responseStatusCode = NfeQueueStatusCode.forName(argNfeQueue.getStatusCode());
        //all is "ok" or not??
        if (argResponse == null || (argResponse != null && NfeQueueStatusCode.SKIP_FAILED == responseStatusCode)) {
            setMessages("_countrypack.br.nfe.auth.offline", "_countrypack.br.nfe.auth.skip.failed");
            _nfeQueueHelper.persistNfeQueue(argNfeQueue);
            return showPrompt(_errorPromptStringKey);
        } else {
            _nfceHelper.setNfceAuth(argPosTrans, true);
            DataFactory.makePersistent(argResponse.getNfe());
            _nfeQueueHelper.persistNfeQueue(argNfeQueue);
            setMessages(argNfeQueue.getResponseText(), "");
            return showPrompt(_authPromptStringKey);
        }
    }

    private IOpResponse handleVoid(IPafNfeQueue argNfeQueue, IPosTransaction argPosTrans,
            AuthNFeResponseObject argResponse) {
        _countryHelper.updateJustNfeStatus(argResponse, argNfeQueue, _sysConfig);
        // As with skip, either outcome leaves NFE_AUTH, so no retry is offered from the prompt.
        setOpState(NFE_AUTH);
        //all is ok or not??
        if (argResponse == null) {
            setMessages("_countrypack.br.nfe.auth.offline", "");
            _nfeQueueHelper.persistNfeQueue(argNfeQueue);
            return showPrompt(_errorPromptStringKey);
        } else {
            _nfceHelper.setNfceAuth(argPosTrans, true);
            DataFactory.makePersistent(argResponse.getNfe());
            _nfeQueueHelper.persistNfeQueue(argNfeQueue);
            setMessages(argNfeQueue.getResponseText(), "");
            return showPrompt(_authPromptStringKey);
        }
    }

    private IOpResponse identifyCall() {
        // Stays null when the service type is unknown or the call throws, and both cases go down
        // the offline path below.
        IServiceResponse response = null;
        IPosTransaction posTrans = getTransaction();
        try {
            switch (_serviceType) {
                case "AUTH_NFE":
                    response = _countryHelper.callAuthNFeWS(posTrans);
                    break;
                case "AUTH_NFCE":
                    IPafNfeQueue nfe = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
                    if (nfe == null) {
                        nfe = getScopedValue(BrValueKeys.NFE_MAINTENANCE_SELECTED_TRANS);
                    }
                    // The queue's model decides between the CFe (SAT) and NFC-e authorization
                    // services.
                    if (SatHelper.isSat(nfe.getModel())) {
                        response = _countryHelper.callAuthCFeWS(posTrans);
                    } else {
                        response = _countryHelper.callAuthNFceWS(posTrans);
                    }
                    break;
                case "PDF_DANFE":
                    response = _countryHelper.callGetPDFWS(posTrans);
                    break;
                case "SKIP":
                    response = _countryHelper.callSkipWS(posTrans);
                    break;
                case "SAT_BLOCK":
                    response = _countryHelper.callBlockWS();
                    break;
                case "SAT_UNBLOCK":
                    response = _countryHelper.callUnBlockWS();
                    break;
                case "SAT_DEVICE_STATUS":
                    response = _countryHelper.callGetDeviceStatus();
                    break;
                case "SAT_LOG":
                    response = _countryHelper.callExtractLogsWS();
                    break;
                case "VOID_NFE":
                    response = _countryHelper.callVoidNFeWS(posTrans);
                    break;
                case "VOID_CFE":
                    response = _countryHelper.callVoidCFeWS(posTrans);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            // Exceptions are only logged; the null response then selects the offline handling.
            logger_.error(ex);
        }
        // The queue and its status are read after the call, so they reflect any change the helper
        // made during it.
        IPafNfeQueue nfeQueue = null;
        NfeQueueStatusCode currentStatusCode = null;
        if (posTrans != null) {
            nfeQueue = _nfeQueueHelper.getNfeQueue(posTrans);
        }
        if (nfeQueue != null) {
            currentStatusCode = NfeQueueStatusCode.forName(nfeQueue.getStatusCode());
        }

        if (response == null) {
            setMessages("_countrypack.br.nfe.auth.offline", "");
            // No reply: the branch depends on the service type and, for document calls, on the
            // pending queue request.
            switch (_serviceType) {
                case "SAT_BLOCK":
                case "SAT_UNBLOCK":
                case "SAT_LOG":
                case "SAT_DEVICE_STATUS":
                    // No state is set, so if this op runs again with the state still null, the
                    // service is called again.
                    return showPrompt(_retryPromptStringKey);
                case "PDF_DANFE":
                    // NO_NFE_AUTH lets the prompt's retry or cancel be handled by
                    // handleDataAction.
                    setOpState(NO_NFE_AUTH);
                    setMessages("_countrypack.br.nfe.auth.pdf.failed", "");
                    return showPrompt(_retryPromptStringKey);
                default:
                    if (NfeQueueStatusCode.SKIP_REQUEST == currentStatusCode) {
                        return handleSkip(nfeQueue, posTrans, null);
                    } else if (NfeQueueStatusCode.CANCEL_REQUEST == currentStatusCode) {
                        return handleVoid(nfeQueue, posTrans, null);
                    } else {
                        // Any other status is marked as failed, and the queue status is updated
                        // with no reply before it is persisted.
                        NfeConstants.NFE_AUTH_FAIL.setValue(posTrans, true);
                        _countryHelper.updateJustNfeStatus(null, nfeQueue, _sysConfig);
                        _nfeQueueHelper.persistNfeQueue(nfeQueue);
                        return showPrompt(_retryPromptStringKey);
                    }
            }
        } else {
            if (response instanceof AuthNFeResponseObject) {
                // These four statuses mean an authorization request is open, so the reply is
                // treated as an authorization result. Other statuses fall through to the default
                // auth prompt at the end.
                if (NfeQueueStatusCode.SUBMITTED == currentStatusCode || NfeQueueStatusCode.ERROR == currentStatusCode || NfeQueueStatusCode.REJECTED == currentStatusCode || NfeQueueStatusCode.DENIED == currentStatusCode) {
                    return handleNFe(nfeQueue, posTrans, (AuthNFeResponseObject) response);
                } else if (NfeQueueStatusCode.SKIP_REQUEST == currentStatusCode) {
                    return handleSkip(nfeQueue, posTrans, (AuthNFeResponseObject) response);
                } else if (NfeQueueStatusCode.CANCEL_REQUEST == currentStatusCode) {
                    return handleVoid(nfeQueue, posTrans, (AuthNFeResponseObject) response);
                }
            } else if (response instanceof PDFResponseObject) {
                setMessages("_reportBackgroundPrintingTitle", "");
                NfeConstants.NFE_AUTH_FAIL.setValue(posTrans, false);
                PDFResponseObject pdfResponse = (PDFResponseObject) response;
                // A non-empty error text counts as failure even though a reply object was
                // returned.
                if (pdfResponse.getError() != null && !pdfResponse.getError().isEmpty()) {
                    setOpState(NO_NFE_AUTH);
                    setMessages("_countrypack.br.nfe.auth.pdf.failed", ((PDFResponseObject) response).getError());
                    return showPrompt(_retryPromptStringKey);
                }
                // The PDF reply is kept in scope for later operations to use.
                setScopedValue(BrValueKeys.PDF_OBJECT, (PDFResponseObject) response);
                setOpState(NFE_AUTH);
                return showPrompt(_authPromptStringKey);
            } else if (response instanceof SATResponseObject) {
                SATResponseObject satResponse = (SATResponseObject) response;
                // The SAT query result is stored before branching, so standalone admin calls also
                // expose it.
                setScopedValue(BrValueKeys.STANDALONE_SAT_RESPONSE, satResponse.getQueryRes());
                setMessages("_countrypack.br.sat.admin.menuText", satResponse.getQueryRes().getMessageSate());
                // With a queue the reply is a CFe authorization; without one it is an admin call
                // such as block, unblock or log extraction.
                if (nfeQueue != null) {
                    return handleCFe(nfeQueue, posTrans, satResponse);
                } else if (_serviceType.equals("SAT_DEVICE_STATUS") && !satResponse.getQueryRes().isSuccess()) {
                    setMessages("", satResponse.getQueryRes().getMessageSate());
                    return showPrompt(_retryPromptStringKey);
                }
            }
        }
        // Reached by unmatched reply types or statuses and by successful admin calls; these are
        // all treated as authorized.
        setOpState(NFE_AUTH);
        return showPrompt(_authPromptStringKey);
    }

    private void setMessages(String argMsg1, String argMsg2) {
        _messages[0] = _formattables.getSimpleFormattable(argMsg1);
        _messages[1] = _formattables.getSimpleFormattable(argMsg2);
    }

    private IOpResponse showPrompt(String argPromptKey) {
        // The key comparison ignores case, so only the configured auth prompt is suppressed.
        if (_noPrompt && _authPromptStringKey.equalsIgnoreCase(argPromptKey)) {
            return HELPER.completeResponse();
        }
        return HELPER.getPromptResponse(argPromptKey, _messages);
    }

}
