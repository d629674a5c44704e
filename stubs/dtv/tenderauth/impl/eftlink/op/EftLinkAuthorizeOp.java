// Stand-in for the absent host: authorizes the current tender line on the payment terminal. The terminal is a plain device stand-in: it approves, with the card brand of config EftLink.CardType (or no card when unset) and a fresh six-digit authorization code.
package dtv.tenderauth.impl.eftlink.op;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dtv.tenderauth.AuthRequestType;
import dtv.tenderauth.IAuthProcess;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthProcess;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.tenderauth.impl.eftlink.EftLinkResponse;
import dtv.tenderauth.impl.op.AbstractAuthorizeOp;
import manito.eft.interfaces.EPSCard;
import manito.eft.interfaces.EPSResult;
import standin.HostConfig;

public class EftLinkAuthorizeOp extends AbstractAuthorizeOp {
    private static final Logger LOG = LogManager.getLogger(EftLinkAuthorizeOp.class);
    private static final AtomicInteger AUTH_CODES = new AtomicInteger(100000);

    @Override
    protected IAuthRequest buildAuthRequest() {
        return new AbstractAuthRequest(AuthRequestType.TENDER, null) {
            @Override
            protected void addingResponse(IAuthResponse argResponse) {
            }
        };
    }

    @Override
    protected IAuthProcess buildAuthProcessor() {
        return new AbstractAuthProcess() {
            @Override
            public Logger getAuthLog() {
                return LOG;
            }

            @Override
            public void processRequest(IAuthRequest argRequest) {
                String type = HostConfig.get("EftLink.CardType");
                EPSCard card = (type == null) ? null : new EPSCard(Integer.parseInt(type));
                argRequest.addResponse(new EftLinkResponse(this, argRequest, new EPSResult(card, String.valueOf(AUTH_CODES.incrementAndGet()))));
            }

            @Override
            public void cancelRequest(IAuthRequest argRequest) {
            }

            @Override
            public boolean isCancelAuthAllowed(IAuthRequest argRequest) {
                return false;
            }

            @Override
            public boolean isManualAuthAllowed(IAuthResponse argResponse) {
                return false;
            }

            @Override
            public IAuthRequest getManualAuthInfo(IAuthRequest argRequest) {
                return argRequest;
            }
        };
    }
}
