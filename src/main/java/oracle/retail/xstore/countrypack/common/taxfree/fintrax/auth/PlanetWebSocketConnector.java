/*
 * Acts as the Jetty web-socket endpoint for Planet messages, leaving connection handling to the
 * abstract base and supplying the two converters. Outgoing messages are serialised by the generic
 * JSON request converter. Incoming text is decoded by PlanetWSJsonResponseConverter into
 * PlanetWebSocketMessage.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketConnector;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSRequestConverter;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSResponseConverter;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSJsonRequestConverter;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json.PlanetWebSocketMessage;

import org.eclipse.jetty.websocket.api.annotations.WebSocket;

@WebSocket
public class PlanetWebSocketConnector extends AbstractTaxFreeWebSocketConnector<PlanetWebSocketMessage>
{
    /**
     * Each connector creates its own pair of converters when it is built. The getters return these
     * same instances on every call.
     */
    protected ITaxFreeWSRequestConverter<PlanetWebSocketMessage>  requestConverter_  = new TaxFreeWSJsonRequestConverter<PlanetWebSocketMessage>();
    protected ITaxFreeWSResponseConverter<PlanetWebSocketMessage> responseConverter_ = new PlanetWSJsonResponseConverter();

    /**
     * Constructor
     *
     * @param argRequest
     */
    public PlanetWebSocketConnector(AbstractTaxFreeAuthRequest argRequest)
    {
        super(argRequest);
    }

    @Override
    protected ITaxFreeWSRequestConverter<PlanetWebSocketMessage> getRequestConverter()
    {
        return requestConverter_;
    }

    @Override
    protected ITaxFreeWSResponseConverter<PlanetWebSocketMessage> getResponseConverter()
    {
        return responseConverter_;
    }
}
