/*
 * Gives the shared web-socket communicator its Planet connector. Each call to getConnector creates
 * a new PlanetWebSocketConnector bound to the request passed in, so no connector instance is
 * reused across requests.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketCommunicator;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketConnector;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

public class PlanetWebSocketCommunicator extends AbstractTaxFreeWebSocketCommunicator<PlanetWebSocketMessage>
{
    @Override
    protected AbstractTaxFreeWebSocketConnector<PlanetWebSocketMessage> getConnector(AbstractTaxFreeAuthRequest argRequest)
    {
        return new PlanetWebSocketConnector(argRequest);
    }
}
