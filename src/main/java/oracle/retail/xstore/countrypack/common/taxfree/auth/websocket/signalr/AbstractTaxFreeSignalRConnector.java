package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.signalr;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeJsonUtils;
import oracle.retail.xstore.countrypack.common.taxfree.auth.AbstractTaxFreeAuthRequest;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.AbstractTaxFreeWebSocketConnector;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.ITaxFreeWSEventHandler;
import oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.TaxFreeWSMessageResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base class (abstract) for a SignalR WebSocket. It uses the base
 * implementation of a default connector and adds the SignalR features.
 * <p>
 * The SignalR implementation adds marshalling and un-marshalling to the connector.
 *
 * @param <T> Concrete implementation of a WebSocket response object.
 */
public abstract class AbstractTaxFreeSignalRConnector<T> extends AbstractTaxFreeWebSocketConnector<T>
{
    /** See {@link Logger}. */
    private static final Logger LOG = LogManager.getLogger(AbstractTaxFreeSignalRConnector.class);

    /** The unicode SignalR message separator. */
    private static final char RS = 0x1e;
    /** The message target for the request. */
    private static String SEND_TARGET = "sendEvent";
    /** The numeric type of message handled by this connector. */
    private static int HANDLED_TYPE = 1;

    /** The simulated invocation number. */
    private int invocationId_;

    /**
     * Base constructor.
     *
     * @param argRequest The auth request object.
     */
    public AbstractTaxFreeSignalRConnector(AbstractTaxFreeAuthRequest argRequest)
    {
        super(argRequest);
        // Starts false; getResponse sets it once the server sends a message with no type, which is
        // the SignalR handshake reply.
        handshakeDone_ = false;
        invocationId_ = 0;
    }

    /**
     * {@inheritDoc}
     * Implements the marshalling using the base and a SignalR wrapper object
     * (for mapping request arguments into the correct structure).
     */
    @Override
    protected String getRequest(T argRequestData)
    {
        String wrappedRequest = super.getRequest(argRequestData);
        TaxFreeSignalrEnvelope envelope = new TaxFreeSignalrEnvelope();

        // Incremented before use, so the first request carries invocation id "1". The id is used
        // up even if marshalling fails below.
        invocationId_++;

        envelope.setType(HANDLED_TYPE);
        envelope.setTarget(SEND_TARGET);
        envelope.setInvocationId(Integer.toString(invocationId_));

        List<String> arguments = new ArrayList<String>();

        // Add the fixed request data.
        arguments.add(wrappedRequest);

        // The base-wrapped request is always argument 0 and custom arguments follow it.
        // getResponse relies on this order: it parses argument 0 and hands back the rest.
        if (argRequestData instanceof ITaxFreeSignalrMessage)
        {
            List<String> customArguments = ((ITaxFreeSignalrMessage) argRequestData).getSignalrArguments();

            if (customArguments != null)
            {
                // Add the custom additional data.
                arguments.addAll(customArguments);
            }
        }

        envelope.setArguments(arguments);

        String requestMsg = TaxFreeJsonUtils.marshal(envelope);
        if (requestMsg != null)
        {
            // Every outgoing SignalR frame must end with the RS record separator. A null return
            // means the envelope could not be marshalled.
            return requestMsg + RS;
        }
        // Marshalling failed.
        return null;
    }

    /**
     * {@inheritDoc}
     * Implements the demarshalling using a SignalR wrapper object (for mapping
     * response arguments) and the base implementation when the actual request
     * is valid.
     */
    @Override
    protected T getResponse(String argResponseData)
    {
        String jsonResponse = argResponseData;
        List<String> arguments = null;

        if (argResponseData != null && argResponseData.length() > 0)
        {
            // First, remove the RS character from the JSON string and un-marshal
            // the data into a SignalR wrapper object.

            int length = argResponseData.length();
            // Only a final RS is stripped. Chunks from handleReceivedMessage keep their RS, but a
            // trailing fragment without one arrives unchanged.
            if (argResponseData.charAt(length - 1) == RS)
            {
                jsonResponse = argResponseData.substring(0, length - 1);
            }

            TaxFreeSignalrEnvelope envelope = TaxFreeJsonUtils.unmarshal(jsonResponse, TaxFreeSignalrEnvelope.class);

            if (envelope == null)
            {
                // Un-marshalling failed.
                return null;
            }

            // The handshake reply, for example "{}" plus RS, has no type. It returns null so it
            // never reaches the base parser.
            if (envelope.getType() == null)
            {
                // A message without type completes the handshake.
                if (!handshakeDone_)
                {
                    handshakeDone_ = true;
                }
                return null;
            }

            // Any other SignalR message type is dropped without being parsed.
            if (envelope.getType() != HANDLED_TYPE)
            {
                // Not our message.
                return null;
            }

            arguments = envelope.getArguments();
            if (arguments != null && !arguments.isEmpty())
            {
                // If there are no arguments, jsonResponse stays the whole envelope JSON and is
                // parsed as the response.
                jsonResponse = arguments.get(0);
            }
        }

        // Null or empty input skips the envelope handling and reaches the base parser unchanged.
        T response = super.getResponse(jsonResponse);

        if (response instanceof ITaxFreeSignalrMessage)
        {
            // Arguments after the first are handed back. For example, 3 arguments give the message
            // 2 extras. The subList is a view over the envelope's list.
            if (arguments != null && arguments.size() > 1)
            {
                ((ITaxFreeSignalrMessage) response).setSignalrArguments(arguments.subList(1, arguments.size()));
            }
        }

        return response;
    }

    /** {@inheritDoc} **/
    @Override
    protected TaxFreeWSMessageResponse<T> handleConnect(ITaxFreeWSEventHandler<T> argMsgHandler)
    {
        TaxFreeSignalrHandshakeData request = new TaxFreeSignalrHandshakeData();

        // Marshals to {"protocol":"json","version":1} and is sent with a trailing RS, as the
        // SignalR handshake requires.
        request.setProtocol("json");
        request.setVersion(1);

        String requestMsg = TaxFreeJsonUtils.marshal(request);
        if (requestMsg == null)
        {
            return new TaxFreeWSMessageResponse<T>(null, argMsgHandler.getErrorResponse("HANDSHAKE_ERROR", null));
        }

        try
        {
            LOG.debug("Sending initial request");
            // Send the initial request.
            session_.getRemote().sendString(requestMsg + RS);
        }
        catch (Exception ex)
        {
            LOG.error(ex);
            return new TaxFreeWSMessageResponse<T>(null, argMsgHandler.getErrorResponse("HANDSHAKE_ERROR", null));
        }

        // There is no data to be parsed for the TaxFreeSignalRConnector.
        return null;
    }

    /**
     * {@inheritDoc}
     * Overridden to correctly parse SignalR messages delivered in a single
     * message string.
     */
    @Override
    protected void handleReceivedMessage(String argMessage)
    {
        if (argMessage != null)
        {
            // The message can be a string containing multiple transmissions, separated by the RS character.

            int pos = argMessage.indexOf(RS);
            int oldPos = 0;
            int found = 0;

            while(pos != -1)
            {
                // Each substring includes its RS, for example "{}RS{...}RS" yields two calls.
                // getResponse strips the separator.
                super.handleReceivedMessage(argMessage.substring(oldPos, pos + 1));
                found++;
                oldPos = pos + 1;
                pos = argMessage.indexOf(RS, oldPos);
            }

            // Unexpected string not terminated with RS.
            if (oldPos < argMessage.length())
            {
                super.handleReceivedMessage(argMessage.substring(oldPos));
                found++;
            }

            if (found > 1)
            {
                LOG.info("Found {} messages in WebSocket response", found);
            }
        }
    }
}
