// Stand-in for the absent host: base of the ops that run an authorization: make the request, hand it to the auth process, wait for the response and act on it.
package dtv.tenderauth.impl.op;

import javax.inject.Inject;

import dtv.data2.training.TrainingModeHelper;
import dtv.hardware.rcptbuilding.IRcpt;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.tenderauth.AuthFactory;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.tenderauth.impl.form.TenderAuthEditModel;
import standin.HostConfig;

public abstract class AbstractAuthorizeOp extends Operation {
    protected static final IOpState PRINTING_END_RCPTS = new OpState("PRINTING_END_RCPTS");
    protected static final IOpState WAITING_FOR_RESPONSE = new OpState("WAITING_FOR_RESPONSE");
    /** The state while a failed response is shown; the next event goes to handleShowingFailedResponse. */
    protected static final IOpState SHOWING_FAILED = new OpState("SHOWING_FAILED");
    protected static final IXstActionKey RETRY = XstDataActionKey.valueOf("RETRY");
    protected static final IXstActionKey MANUAL_AUTH = XstDataActionKey.valueOf("MANUAL_AUTH");

    protected final AuthFactory _authFactory = AuthFactory.getInstance();
    /** The receipts printed for an authorization: the stand-in builds none. */
    protected final RcptBuilder _rcptBuilder = new RcptBuilder();
    private IAuthResponse _currentResponse;
    private IAuthRequest _currentRequest;
    private IAuthProcess _authProcess;

    /** The host fills an op's @Inject members as it is made, before a subclass's constructor runs. */
    protected AbstractAuthorizeOp() {
        dtv.util.temp.InjectionHammer.forceAtInjectProcessing(this);
    }

    protected abstract IAuthProcess buildAuthProcessor();

    protected abstract IAuthRequest buildAuthRequest();

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        return handleBasedOnState(argEvent);
    }

    /** Builds the request and processes it. */
    protected IOpResponse handleInitialState() {
        IAuthRequest request = buildAuthRequest();
        _currentRequest = request;
        setScopedValue(ValueKeys.CURRENT_AUTH_REQUEST, request);
        return handleProcess(request);
    }

    /** Acts on an event by the op's state: with none yet, the authorization starts. */
    protected IOpResponse handleBasedOnState(IXstEvent argEvent) {
        if (getOpState() == null) {
            if (isTrainingModeManaged() && new TrainingModeHelper().isTrainingMode()) {
                return handleTrainingMode();
            }
            return handleInitialState();
        }
        if (getOpState() == SHOWING_FAILED) {
            return handleShowingFailedResponse(argEvent);
        }
        return handlePostPrompt(argEvent, getOpState());
    }

    /** The answer to a shown failure: retry runs the request again, anything else aborts. */
    protected IOpResponse handleShowingFailedResponse(IXstEvent argEvent) {
        if (argEvent instanceof dtv.pos.iframework.action.IXstAction
                && RETRY.equals(((dtv.pos.iframework.action.IXstAction) argEvent).getActionKey())) {
            setOpState(null);
            return handleInitialState();
        }
        return handleAbort();
    }

    /** Gives up the authorization. */
    protected IOpResponse handleAbort() {
        setOpState(null);
        return HELPER.silentErrorResponse();
    }

    /** A success completes. */
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
        return HELPER.completeResponse();
    }

    /** What the op shows while the request is processed; nothing by default. */
    protected IOpResponse getProcessingResponse(IAuthRequest argRequest) {
        return null;
    }

    /** The event kinds the op takes while it waits; none beyond its own by default. */
    public Class<?>[] getObservedEventInterfaces() {
        return null;
    }

    protected IAuthRequest getCurrentAuthRequest() {
        return _currentRequest;
    }

    protected void setCurrentAuthRequest(IAuthRequest argRequest) {
        _currentRequest = argRequest;
        setScopedValue(ValueKeys.CURRENT_AUTH_REQUEST, argRequest);
    }

    protected IAuthProcess getAuthProcess() {
        return _authProcess;
    }

    /** Hands the request to the auth process and waits for its response (config AuthReceiveTimeoutMillis, plus 5 s). */
    protected IOpResponse handleProcess(IAuthRequest argRequest) {
        setOpState(WAITING_FOR_RESPONSE);
        _currentRequest = argRequest;
        getProcessingResponse(argRequest);
        _authProcess = buildAuthProcessor();
        // The events the request posts while the op waits (its own source) reach the op as they come, as the host's
        // flow hands them to the op that waits.
        java.util.concurrent.BlockingQueue<Object> events = new java.util.concurrent.LinkedBlockingQueue<>();
        dtv.event.EventHandler handler = new dtv.event.EventHandler() {
            @Override
            protected void handle(dtv.event.Event argEvent) {
                events.add(argEvent.getPayload());
            }
        };
        dtv.event.EventManager eventManager = standin.HostBeans.getBean(dtv.event.EventManager.class);
        eventManager.registerEventHandler(handler, argRequest);
        // So do the call backs of outside applications (a browser's page going to the register's own address).
        eventManager.registerEventHandler(handler, dtv.cheetah.ExternalAppEvent.class);
        IAuthResponse response = null;
        try {
            _authProcess.processRequest(argRequest);
            long end = System.currentTimeMillis() + Long.parseLong(HostConfig.get("AuthReceiveTimeoutMillis", "30000")) + 5000;
            do {
                response = ((AbstractAuthRequest) argRequest).waitForResponse(100);
                for (Object event = events.poll(); event != null; event = events.poll()) {
                    if (event instanceof IXstEvent) {
                        handleOpExec((IXstEvent) event);
                    }
                }
            } while (response == null && System.currentTimeMillis() < end);
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        finally {
            eventManager.deregisterEventHandler(handler, argRequest);
            eventManager.deregisterEventHandler(handler, dtv.cheetah.ExternalAppEvent.class);
        }
        if (response == null) {
            return HELPER.silentErrorResponse();
        }
        return handleAuthResponse(response);
    }

    /** By default a success completes, a failure shows its message. */
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
        if (argResponse.isSuccess()) {
            return handleSuccess(argResponse);
        }
        return HELPER.getShowFormResponse("AUTH_FAILED", makeEditModel(argResponse), argResponse.getDataActionGroup());
    }

    /** The op runs again after a prompt, form or stacked chain. */
    protected IOpResponse handlePostPrompt(IXstEvent argEvent, IOpState argState) {
        if (argState == PRINTING_END_RCPTS && _currentResponse != null) {
            return handleAuthResponse(_currentResponse);
        }
        return HELPER.completeResponse();
    }

    protected IOpResponse handleManualAuth() {
        return HELPER.silentErrorResponse();
    }

    protected IOpResponse handleTrainingMode() {
        return HELPER.completeResponse();
    }

    protected boolean isTrainingModeManaged() {
        return false;
    }

    protected IAuthResponse getCurrentResponse() {
        return _currentResponse;
    }

    protected void setCurrentResponse(IAuthResponse argResponse) {
        _currentResponse = argResponse;
    }

    protected TenderAuthEditModel makeEditModel(IAuthResponse argResponse) {
        return new TenderAuthEditModel(FormattableFactory.getInstance().getTranslatable("_authResult"), argResponse);
    }

    /** Builds the receipts of an authorization's response. */
    public static class RcptBuilder {
        public IRcpt[] getRcpts(IAuthResponse argResponse) {
            return new IRcpt[0];
        }
    }
}
