// Stand-in for the absent host: base of the parts of an auth process that talk to the auth host.
package dtv.tenderauth.impl;

import dtv.tenderauth.IAuthResponseConverter;

import dtv.tenderauth.IAuthRequestConverter;

import dtv.tenderauth.HostList;

import dtv.hardware.auth.ICommCallback;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.hardware.auth.UserCancelledException;
import dtv.i18n.IFormattable;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.event.IAuthStatus;
import standin.HostConfig;

public abstract class AbstractCommunicator {
    private static final Logger LOG = LogManager.getLogger(AbstractCommunicator.class);
    private final DefaultCommCallback _callback = new DefaultCommCallback();
    private IAuthRequest _request;
    private IAuthProcess _process;
    private StatusUpdater _statusUpdater;
    private IAuthRequestConverter _requestConverter;
    private IAuthResponseConverter _responseConverter;

    /** Sends the request and returns the host's answer. */
    public IAuthResponse sendRequest(IAuthRequest argRequest) throws UserCancelledException, ReceiveTimeoutException {
        _request = argRequest;
        return sendRequestImpl();
    }

    protected abstract IAuthResponse sendRequestImpl() throws UserCancelledException, ReceiveTimeoutException;

    public void abortCommunications() {
        getCommAborter().abortCommunications();
    }

    /** What ends a wait for the auth host: the communicator's callback, unless a subclass has its own. */
    protected ICommAborter getCommAborter() {
        return _callback;
    }

    protected IAuthRequest getRequest() {
        return _request;
    }

    /** The communicator's callback: its own aborter where that is one. */
    public DefaultCommCallback getCommCallback() {
        return (getCommAborter() instanceof DefaultCommCallback) ? (DefaultCommCallback) getCommAborter() : _callback;
    }

    public IAuthProcess getAuthProcess() {
        return _process;
    }

    void setAuthProcess(IAuthProcess argProcess) {
        _process = argProcess;
    }

    /** Config {@code AuthReceiveTimeoutMillis}, 30000 by default. */
    protected long getReceiveTimeoutMillis() {
        return Long.parseLong(HostConfig.get("AuthReceiveTimeoutMillis", "30000"));
    }

    protected long getProgressWaitMillis() {
        return getReceiveTimeoutMillis();
    }

    protected void calculateProgressPercents() {
    }

    /** Tells the request's listeners of the status. */
    protected void setStatus(IAuthRequest argRequest, IFormattable argMessage, long argWaitMillis, int argFrom, int argTo) {
        if (argRequest instanceof AbstractAuthRequest) {
            ((AbstractAuthRequest) argRequest).fireStatus(new IAuthStatus() {
                @Override
                public int getPercentComplete() {
                    return argFrom;
                }

                @Override
                public IFormattable getMessage() {
                    return argMessage;
                }
            });
        }
    }

    protected StatusUpdater getStatusUpdater() {
        return _statusUpdater;
    }

    protected void setStatusUpdater(StatusUpdater argUpdater) {
        _statusUpdater = argUpdater;
    }

    protected void log(String argMessage, Throwable argEx) {
        LOG.warn(argMessage, argEx);
    }

    /** Converts the request into the message sent; config AuthRequestConverter.<method>. */
    public IAuthRequestConverter getRequestConverter() {
        return _requestConverter;
    }

    public void setRequestConverter(IAuthRequestConverter argConverter) {
        _requestConverter = argConverter;
    }

    /** Converts the message received into a response; config AuthResponseConverter.<method>. */
    public IAuthResponseConverter getResponseConverter() {
        return _responseConverter;
    }

    public void setResponseConverter(IAuthResponseConverter argConverter) {
        _responseConverter = argConverter;
    }

    /** A config parameter of the communicator; ignored unless a subclass takes it. */
    public void setParameter(String argName, Object argValue) {
    }

    /** A parameter's value as a number. */
    protected int toInteger(Object argValue) {
        return (argValue instanceof Number) ? ((Number) argValue).intValue() : Integer.parseInt(argValue.toString().trim());
    }

    /** Fails when the time is past. */
    protected void checkTimeout(long argTimeoutTime) throws ReceiveTimeoutException {
        if (System.currentTimeMillis() > argTimeoutTime) {
            throw new ReceiveTimeoutException();
        }
    }

    /** Fails when the user cancelled the wait. */
    protected void checkUserCancelled() throws UserCancelledException {
        if (_callback.isCancelled()) {
            throw new UserCancelledException();
        }
    }

    protected void log(String argMessage) {
        LOG.info(argMessage);
    }

    protected void log(Throwable argEx) {
        LOG.warn(argEx.toString(), argEx);
    }

    protected void log(Throwable argEx, org.apache.logging.log4j.Level argLevel) {
        LOG.log(argLevel, argEx.toString(), argEx);
    }

    /** The host list of the request being sent. */
    protected HostList getHostList() {
        return (_request == null) ? null : _request.getHostList();
    }

    /** Ends a wait for the auth host. */
    public interface ICommAborter {
        void abortCommunications();
    }

    /** Whether the user cancelled the wait. */
    public static class DefaultCommCallback implements ICommCallback, ICommAborter {
        private volatile boolean _cancelled;

        @Override
        public void setNotCancelled() {
            _cancelled = false;
        }

        @Override
        public boolean isCancelled() {
            return _cancelled;
        }

        @Override
        public void abortCommunications() {
            _cancelled = true;
        }
    }

    /** Updates the shown progress while the communicator waits. */
    public static class StatusUpdater {
        public void requestStop() {
        }
    }
}
