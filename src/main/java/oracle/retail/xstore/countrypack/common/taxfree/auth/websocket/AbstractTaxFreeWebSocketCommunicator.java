package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket;

import dtv.hardware.auth.UserCancelledException;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractCommunicator;
import dtv.util.DateUtils;
import dtv.util.ObjectUtils;
import dtv.util.config.ConfigException;

import java.net.Proxy;
import java.util.Date;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends a tax-free authorization request over a websocket, trying each configured host in turn
 * until one returns a response. For each host it builds a ws URL, gets a connector from the
 * subclass, and sets timeouts, rate limit and proxy on it. It then starts the connection with the
 * request as event handler and wraps the raw result in the request's response class by reflection.
 * connector_ is shared with the callback, so an abort or a UI close from another thread can reach
 * the live connection. Any failure on a host is logged and the next host is tried; when no host is
 * left, an OfflineException is thrown.
 */
public abstract class AbstractTaxFreeWebSocketCommunicator<T> extends AbstractCommunicator {
    private static final String WS_PROTOCOL = "ws";
    private static final Logger logger_ = LogManager.getLogger(AbstractTaxFreeWebSocketCommunicator.class);

    /**
     * Volatile because the callback reads it from other threads; it is non-null only while a
     * connection is running.
     */
    protected volatile AbstractTaxFreeWebSocketConnector<T> connector_;
    protected final ICommAborter _commAborter = new TaxFreeWebSocketCommCallback();

    /**
     * These values are in seconds, matching their parameter names, and are passed to each
     * connector unchanged, including the default 0.
     */
    protected int longConnectionTimeout_ = 0;
    protected int pollingTimeout_ = 0;
    protected int maxMessagePerSecond_ = 0;

    protected ICommAborter getCommAborter() {
        return _commAborter;
    }

    @Override
    public void setParameter(String argName, Object argValue) {
        if ("longConnectionTimeoutSeconds".equalsIgnoreCase(argName)) {
            longConnectionTimeout_ = toInteger(argValue);
        } else if ("pollingTimeoutSeconds".equalsIgnoreCase(argName)) {
            pollingTimeout_ = toInteger(argValue);
        } else if ("maximumMessagesPerSecond".equalsIgnoreCase(argName)) {
            maxMessagePerSecond_ = toInteger(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    protected abstract AbstractTaxFreeWebSocketConnector<T> getConnector(AbstractTaxFreeAuthRequest argRequest);

    protected String getFinalUrl(String argCurrentHost, String argPostPath) {
        String res;

        if (argCurrentHost.startsWith("http")) {
            res = argCurrentHost.replaceFirst("^http", WS_PROTOCOL);
        } else {
            res = argCurrentHost;
        }

        if (argPostPath != null) {
            res = res + "/" + argPostPath;
        }

        return res;
    }

    protected IAuthResponse sendRequestImpl() throws UserCancelledException, ReceiveTimeoutException {
        IAuthRequest request = getRequest();
        // Clears any earlier cancel so a new send is not cut short at once.
        getCommCallback().setNotCancelled();

        HostList hosts = getHostList();
        if (hosts == null) {
            throw new ConfigException("No host defined");
        }

        // Resetting makes every call start again from the first host.
        hosts.reset();
        while (hosts.hasNext()) {
            try {
                Date startTime = DateUtils.getNewDate();
                calculateProgressPercents();
                // The request must be an AbstractTaxFreeAuthRequest, and also an
                // ITaxFreeWSEventHandler below; a failed cast is caught like any other host error.
                AbstractTaxFreeAuthRequest taxFreeRequest = (AbstractTaxFreeAuthRequest) request;

                String currentHost = getFinalUrl(hosts.next(), taxFreeRequest.getPostPath());
                String connectingMessage = "AuthMethodCode='" + getAuthProcess().getAuthMethodCode() + "'::connecting to " + currentHost;
                log(connectingMessage);

                setStatus(request, taxFreeRequest.getInfoMessage(), 0, -1, 0);
                connector_ = getConnector(taxFreeRequest);
                // The receive timeout is used as the idle timeout, in milliseconds.
                connector_.setIdleTimeoutMs(getReceiveTimeoutMillis());
                connector_.setLongConnectionTimeoutS(this.longConnectionTimeout_);
                connector_.setPollingTimeoutS(this.pollingTimeout_);
                connector_.setMaxMessagesPerSecond(this.maxMessagePerSecond_);

                setProxy(connector_);
                connector_.setURL(currentHost, taxFreeRequest.getParametersMap(null));

                T rawResponse = connector_.startConnection((ITaxFreeWSEventHandler<T>) taxFreeRequest);
                // Cleared once the raw response is back, so a later abort does not stop a finished
                // connector.
                connector_ = null;

                // The response class needs a constructor taking (Object, IAuthRequest), which gets
                // the raw response and the request.
                IAuthResponse response = (IAuthResponse) ObjectUtils.createInstance(
                        taxFreeRequest.getResponseClass(),
                        new Class<?>[]{Object.class, IAuthRequest.class},
                        new Object[]{rawResponse, request});
                response.setAuthProcess(getAuthProcess());
                response.setStartTimestamp(startTime);
                response.setEndTimestamp(DateUtils.getNewDate());
                return response;
            } catch (Exception ex) {
                logger_.error("Error", ex);
            }
        }
        throw new OfflineException("no more hosts");
    }

    protected void setProxy(AbstractTaxFreeWebSocketConnector<T> argConnector) {
        // The proxy comes from system properties; a missing or blank host means no proxy is set.
        String proxyHost = System.getProperty("oracle.retail.xstore.taxfree.proxyHost");
        int proxyPort = 0;
        if (proxyHost == null || proxyHost.trim().length() == 0) {
            return;
        } else {
            argConnector.setProxyType(Proxy.Type.HTTP);
            argConnector.setProxyAddress(proxyHost.trim());
            try {
                // A missing or unparsable port leaves proxyPort at 0, and then no port is set, so
                // the connector keeps its own default.
                proxyPort = Integer.parseUnsignedInt(System.getProperty("oracle.retail.xstore.taxfree.proxyPort"));
            } catch (Exception e) {
                //Default Proxy Port number can be used
            }
            if (proxyPort != 0) {
                argConnector.setProxyPort(proxyPort);
            }
        }
    }

    /**
     * Links framework abort and UI-close signals to whichever connector is running.
     */
    private class TaxFreeWebSocketCommCallback extends AbstractCommunicator.DefaultCommCallback implements ITaxFreeWSCallback {
        private TaxFreeWebSocketCommCallback() {
            super();
        }

        @Override
        public synchronized void abortCommunications() {
            // Reading the volatile field once means a connector cleared on the sending thread
            // between the check and the call cannot cause a null dereference.
            AbstractTaxFreeWebSocketConnector<T> connector = connector_;
            if (connector != null) {
                connector.stop();
            }
            super.abortCommunications();
        }

        @Override
        public void notifyUIClosed() {
            // Only tells the running connector that the UI closed; communications are not aborted
            // here.
            AbstractTaxFreeWebSocketConnector<T> connector = connector_;
            if (connector != null) {
                connector.setUIClosed();
            }
        }
    }
}
