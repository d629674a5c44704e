// Stand-in for a host program: the browser of the register's mobile client (the client's link, ICheetahXstoreBridge),
// which shows the pages the register sends it and, when a page goes on to the register's own address
// (xstorepos://<app>?<parameters>), calls the register back: the handler the host's config names for that app
// (config ExternalAppHandler.<app>, a class) turns the parameters into an action, which the register hands to the op
// that waits (without a handler, the bare call back as an ExternalAppEvent).
package standin;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.micros_retail.xm.cheetah.data.SpecialInstruction;

import dtv.cheetah.ExternalAppEvent;
import dtv.event.EventManager;
import dtv.pos.common.IExternalAppHandler;
import dtv.pos.iframework.xstorem.ICheetahXstoreBridge;

public class HostBrowser implements ICheetahXstoreBridge {
    private static final Logger LOG = LogManager.getLogger(HostBrowser.class);

    /** Where each page goes once its user is done with it, told by the page's service before or after it is shown. */
    private final Map<String, String> _pageReturns = new ConcurrentHashMap<>();
    private volatile String _shownPage;

    private final ClientData _data = new ClientData() {
        @Override
        public void setSpecialInstruction(SpecialInstruction argInstruction) {
            super.setSpecialInstruction(argInstruction);
            if (argInstruction != null && "LAUNCH_URL".equals(argInstruction.getType())) {
                show(argInstruction.getValue());
            }
        }
    };

    @Override
    public ClientData getData() {
        return _data;
    }

    /** The page's service tells that its user is done with the page: the browser goes on to the address given. */
    public void pageDone(String argPage, String argNextAddress) {
        if (argPage.equals(_shownPage)) {
            go(argNextAddress);
        }
        else {
            _pageReturns.put(argPage, argNextAddress);
        }
    }

    private void show(String argPage) {
        LOG.info("shows {}", argPage);
        _shownPage = argPage;
        String next = _pageReturns.remove(argPage);
        if (next != null) {
            go(next);
        }
    }

    /** Goes to the address: the register's own (scheme xstorepos) calls the register back. */
    private void go(String argAddress) {
        LOG.info("goes to {}", argAddress);
        _shownPage = null;
        URI address = URI.create(argAddress);
        if (!"xstorepos".equals(address.getScheme())) {
            return;
        }
        Map<String, String> parameters = new LinkedHashMap<>();
        if (address.getQuery() != null) {
            for (String pair : address.getQuery().split("&")) {
                int eq = pair.indexOf('=');
                parameters.put((eq < 0) ? pair : pair.substring(0, eq), (eq < 0) ? "" : pair.substring(eq + 1));
            }
        }
        String handler = HostConfig.get("ExternalAppHandler." + address.getHost());
        Object callBack;
        try {
            callBack = (handler == null) ? new ExternalAppEvent(argAddress)
                : ((IExternalAppHandler)HostBeans.create(handler)).convertExternalDataToXstAction(parameters);
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
        LOG.info("calls the register back: {}", callBack);
        HostBeans.getBean(EventManager.class).post(ExternalAppEvent.class, ExternalAppEvent.class, callBack);
    }
}
