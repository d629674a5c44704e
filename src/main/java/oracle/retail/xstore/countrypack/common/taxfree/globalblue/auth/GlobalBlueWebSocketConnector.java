package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSRequestConverter;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSResponseConverter;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSJsonRequestConverter;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.signalr.AbstractTaxFreeSignalRConnector;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.ic2.GlobalBlueWebSocketMessage;

import org.eclipse.jetty.websocket.api.annotations.WebSocket;

/**
 * Web socket connector implementation for tax-free Global Blue web socket communication.<br>
 * <br>
 * The base-logic for web socket connections is defined in the superclass; this class only supplies the request and
 * response converters specific to Global Blue messages.
 */
@WebSocket
public class GlobalBlueWebSocketConnector extends AbstractTaxFreeSignalRConnector<GlobalBlueWebSocketMessage> {
    /** The JSON-converter to convert from/to the object we are sending. */
    protected ITaxFreeWSRequestConverter<GlobalBlueWebSocketMessage> requestConverter_ =
        new TaxFreeWSJsonRequestConverter<GlobalBlueWebSocketMessage>();

    /** The JSON-converter to convert from/to the object we are receiving. */
    protected ITaxFreeWSResponseConverter<GlobalBlueWebSocketMessage> responseConverter_ =
        new GlobalBlueWSJsonResponseConverter();

    /**
     * Instantiates a new Global Blue web socket connector for the specified request.
     *
     * @param argRequest
     *            the request this web socket is being created for
     */
    public GlobalBlueWebSocketConnector(AbstractTaxFreeAuthRequest argRequest) {
        // Field initializers run only after super(argRequest) returns. Until then both converter
        // fields are null.
        super(argRequest);
    }

    /**
     * Gets the request converter to be used to convert requests for this transaction to send through this web socket
     * session.
     *
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketConnector#getRequestConverter()
     *
     * @return the request converter
     */
    @Override
    protected ITaxFreeWSRequestConverter<GlobalBlueWebSocketMessage> getRequestConverter() {
        // This returns the per-instance JSON converter, so connectors never share a request
        // converter.
        return requestConverter_;
    }

    /**
     * Gets the response converter to use to convert any response messages received from the server.
     *
     * @see oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketConnector#getResponseConverter()
     *
     * @return the response converter
     */
    @Override
    protected ITaxFreeWSResponseConverter<GlobalBlueWebSocketMessage> getResponseConverter() {
        // Responses are always parsed with the Global Blue converter, which targets
        // GlobalBlueWebSocketMessage.
        return responseConverter_;
    }
}
