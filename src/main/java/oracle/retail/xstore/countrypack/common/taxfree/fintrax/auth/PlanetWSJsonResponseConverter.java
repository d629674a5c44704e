/*
 * Tells the shared JSON response converter to decode incoming web-socket text as
 * PlanetWebSocketMessage, the message type the Planet connector works with.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWSJsonResponseConverter;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

public class PlanetWSJsonResponseConverter extends AbstractTaxFreeWSJsonResponseConverter<PlanetWebSocketMessage>
{
    @Override
    protected Class<PlanetWebSocketMessage> getResponseClassInstance()
    {
        return PlanetWebSocketMessage.class;
    }
}
