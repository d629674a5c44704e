package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketCommunicator;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketConnector;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueWebSocketMessage;

/**
 * Simple class wrapper to implement the ability to communicate to the Global Blue Web Socket.
 */
public class GlobalBlueWebSocketCommunicator extends AbstractTaxFreeWebSocketCommunicator<GlobalBlueWebSocketMessage> {
    /**
     * Gets an instance of the appropriate web socket connector.
     *
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketCommunicator#getConnector(oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest)
     *
     * @param argRequest
     *            the request for which the web socket connection is being made
     *
     * @return web socket connector
     */
    @Override
    protected AbstractTaxFreeWebSocketConnector<GlobalBlueWebSocketMessage> getConnector(
        AbstractTaxFreeAuthRequest argRequest) {
        // A new connector is created on each call, bound to the given request. Connectors are not
        // reused across requests.
        return new GlobalBlueWebSocketConnector(argRequest);
    }
}
