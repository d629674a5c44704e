// Stand-in for the absent host: base of authorization responses.
package dtv.tenderauth.impl.event;

import java.util.Date;

import dtv.i18n.IFormattable;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.tenderauth.AuthFailedActionType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;

public abstract class AbstractAuthResponse implements IAuthResponse {
    private final IAuthRequest _request;
    private final String _authorizationCode;
    private IAuthProcess _authProcess;
    private boolean _success;
    private IFormattable _message;
    private AuthFailedActionType[] _actions = new AuthFailedActionType[0];
    private DataActionGroupKey _dataActionGroup;
    private Date _start;
    private Date _end;

    protected AbstractAuthResponse(IAuthProcess argProcess, IAuthRequest argRequest) {
        this(argProcess, argRequest, null);
    }

    protected AbstractAuthResponse(IAuthProcess argProcess, IAuthRequest argRequest, String argAuthorizationCode) {
        _authProcess = argProcess;
        _request = argRequest;
        _authorizationCode = argAuthorizationCode;
    }

    public IAuthProcess getAuthProcess() {
        return _authProcess;
    }

    @Override
    public void setAuthProcess(IAuthProcess argProcess) {
        _authProcess = argProcess;
    }

    @Override
    public boolean isSuccess() {
        return _success;
    }

    public void setSuccess(boolean argSuccess) {
        _success = argSuccess;
    }

    @Override
    public String getAuthorizationCode() {
        return _authorizationCode;
    }

    @Override
    public String getResponseCode() {
        return null;
    }

    @Override
    public IFormattable getMessage() {
        return _message;
    }

    @Override
    public void setMessage(IFormattable argMessage) {
        _message = argMessage;
    }

    @Override
    public AuthFailedActionType[] getAvailableActions() {
        return _actions;
    }

    @Override
    public void setAvailableActions(AuthFailedActionType[] argActions) {
        _actions = argActions;
    }

    @Override
    public DataActionGroupKey getDataActionGroup() {
        return _dataActionGroup;
    }

    @Override
    public void setDataActionGroup(DataActionGroupKey argGroup) {
        _dataActionGroup = argGroup;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public String getType() {
        return (_request == null) ? null : String.valueOf(_request.getRequestType());
    }

    @Override
    public IAuthRequest getRequest() {
        return _request;
    }

    @Override
    public void setStartTimestamp(Date argDate) {
        _start = argDate;
    }

    @Override
    public void setEndTimestamp(Date argDate) {
        _end = argDate;
    }

    @Override
    public String toString() {
        return getName() + (_success ? " success" : " failed") + ((_message != null) ? " " + _message : "")
                + ((_authorizationCode != null) ? " code " + _authorizationCode : "")
                + ((_start != null && _end != null) ? " in " + (_end.getTime() - _start.getTime()) + " ms" : "");
    }
}
