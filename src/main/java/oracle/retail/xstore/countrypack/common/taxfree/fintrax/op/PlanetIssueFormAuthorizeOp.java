/*
 * Issues a Planet tax-free form through the inherited issue flow. It learns the form's destination
 * URL from an OPEN_FORM WebSocket event and hides the browser once issuing starts.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.pos.iframework.op.IOpResponse;

import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeIssueAuthorizeOp;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.event.ITaxFreeWebSocketActionEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides the implementation for the Planet form issue
 *
 */
@SuppressWarnings("javadoc")
public class PlanetIssueFormAuthorizeOp extends AbstractTaxFreeIssueAuthorizeOp
{

    private static final Logger LOG = LogManager.getLogger();

    /**
     * Null until an OPEN_FORM event arrives, then holds that event's string data.
     */
    protected String destUrl_;

    @Override
    protected String getAuthRequestType()
    {
        return "PLANET_ISSUE_FORM";
    }

    @Override
    protected String getDestinationUrl()
    {
        // If this is asked for before any OPEN_FORM event, it logs an error and returns null.
        if (destUrl_ == null)
        {
            LOG.error("Destination URL is not set");
        }
        return destUrl_;
    }

    @Override
    protected void handleIssueStarted()
    {
        // The browser is hidden before the base class handles the start.
        browserHelper_.hideBrowser();
        super.handleIssueStarted();
    }

    @Override
    protected IOpResponse handleWebSocketEvent(ITaxFreeWebSocketActionEvent argEvent)
    {
        if (ITaxFreeWebSocketActionEvent.EventRequest.OPEN_FORM.equals(argEvent.getRequest()))
        {
            // Only OPEN_FORM changes the URL, and every event is still passed on to the base
            // handler.
            destUrl_ = argEvent.getStringData();
        }
        return super.handleWebSocketEvent(argEvent);
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }
}
