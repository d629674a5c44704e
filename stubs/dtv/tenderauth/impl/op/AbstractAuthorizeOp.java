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
    protected static final IXstActionKey RETRY = XstDataActionKey.valueOf("RETRY");
    protected static final IXstActionKey MANUAL_AUTH = XstDataActionKey.valueOf("MANUAL_AUTH");

    protected final AuthFactory _authFactory = AuthFactory.getInstance();
    /** The receipts printed for an authorization: the stand-in builds none. */
    protected final RcptBuilder _rcptBuilder = new RcptBuilder();
    private IAuthResponse _currentResponse;

    protected abstract IAuthProcess buildAuthProcessor();

    protected abstract IAuthRequest buildAuthRequest();

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        if (getOpState() != null) {
            return handlePostPrompt(argEvent, getOpState());
        }
        if (isTrainingModeManaged() && new TrainingModeHelper().isTrainingMode()) {
            return handleTrainingMode();
        }
        IAuthRequest request = buildAuthRequest();
        setScopedValue(ValueKeys.CURRENT_AUTH_REQUEST, request);
        return handleProcess(request);
    }

    /** Hands the request to the auth process and waits for its response (config AuthReceiveTimeoutMillis, plus 5 s). */
    protected IOpResponse handleProcess(IAuthRequest argRequest) {
        setOpState(WAITING_FOR_RESPONSE);
        buildAuthProcessor().processRequest(argRequest);
        IAuthResponse response = null;
        try {
            long millis = Long.parseLong(HostConfig.get("AuthReceiveTimeoutMillis", "30000")) + 5000;
            response = ((AbstractAuthRequest) argRequest).waitForResponse(millis);
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        if (response == null) {
            return HELPER.silentErrorResponse();
        }
        return handleAuthResponse(response);
    }

    /** By default a success completes, a failure shows its message. */
    protected IOpResponse handleAuthResponse(IAuthResponse argResponse) {
        if (argResponse.isSuccess()) {
            return HELPER.completeResponse();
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
