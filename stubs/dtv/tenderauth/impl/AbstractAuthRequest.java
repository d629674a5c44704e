// Stand-in for the absent host: base of authorization requests; adding a response wakes whoever waits for it.
package dtv.tenderauth.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.event.IAuthStatus;
import dtv.tenderauth.event.IAuthStatusListener;

public abstract class AbstractAuthRequest implements IAuthRequest {
    private AuthRequestType _type;
    private HostList _hostList;
    private final List<IAuthStatusListener> _listeners = new CopyOnWriteArrayList<>();
    private volatile IAuthResponse _response;
    private final List<IAuthResponse> _responses = new CopyOnWriteArrayList<>();
    private volatile CountDownLatch _answered = new CountDownLatch(1);
    private java.math.BigDecimal _amount;
    private dtv.xst.dao.ttr.ITenderLineItem _lineItem;

    protected AbstractAuthRequest(AuthRequestType argType, HostList argHostList) {
        _type = argType;
        _hostList = argHostList;
    }

    /** A request whose type and hosts the auth factory sets. */
    protected AbstractAuthRequest() {
    }

    /** Sets the type (when none is set) and the hosts. */
    public void setUp(AuthRequestType argType, HostList argHostList) {
        if (_type == null) {
            _type = argType;
        }
        if (_hostList == null || !_hostList.hasNext()) {
            _hostList = argHostList;
        }
    }

    @Override
    public java.math.BigDecimal getAmount() {
        return _amount;
    }

    public void setAmount(java.math.BigDecimal argAmount) {
        _amount = argAmount;
    }

    @Override
    public dtv.xst.dao.ttr.ITenderLineItem getLineItem() {
        return _lineItem;
    }

    public void setLineItem(dtv.xst.dao.ttr.ITenderLineItem argLineItem) {
        _lineItem = argLineItem;
    }

    /** A parameter of the request; ignored unless a subclass takes it. */
    public void setParameter(String argName, Object argValue) {
    }

    /** Whether the auth process may hand back no response. */
    public boolean allowNullResponse() {
        return false;
    }

    /** Shortens long data of a response before it is logged. */
    public void cutLongDataFromLogfile(StringBuilder argResponse, int argMaxLength) {
    }

    @Override
    public AuthRequestType getRequestType() {
        return _type;
    }

    @Override
    public HostList getHostList() {
        return _hostList;
    }

    /** Readies the request before it is sent. */
    public void prepRequest() {
        _answered = new CountDownLatch(1);
        _response = null;
    }

    @Override
    public String[] getMessageKeys(IAuthResponse argResponse) {
        return new String[] {_type + "_" + (argResponse.isSuccess() ? "APPROVED" : "DECLINED")};
    }

    @Override
    public void addResponse(IAuthResponse argResponse) {
        addingResponse(argResponse);
        _responses.add(argResponse);
        _response = argResponse;
        _answered.countDown();
    }

    @Override
    public IAuthResponse[] getResponses() {
        return _responses.toArray(new IAuthResponse[0]);
    }

    @Override
    public IAuthResponse getResponse() {
        return _response;
    }

    /** Waits for the response at most the given time; null when none came. */
    public IAuthResponse waitForResponse(long argMillis) throws InterruptedException {
        _answered.await(argMillis, TimeUnit.MILLISECONDS);
        return _response;
    }

    protected abstract void addingResponse(IAuthResponse argResponse);

    @Override
    public void addStatusListener(IAuthStatusListener argListener) {
        _listeners.add(argListener);
    }

    @Override
    public void removeStatusListener(IAuthStatusListener argListener) {
        _listeners.remove(argListener);
    }

    @Override
    public void notifyStatusListeners(IAuthStatus argStatus) {
        fireStatus(argStatus);
    }

    /** Tells the listeners of a new status. */
    public void fireStatus(IAuthStatus argStatus) {
        for (IAuthStatusListener listener : _listeners) {
            listener.statusChanged(argStatus);
        }
    }
}
