package oracle.retail.xstore.countrypack.common.taxfree.auth.websocket.signalr;

import java.util.List;

/**
 * Interface implemented by any response from the WebSocket server. It is useful to extract
 * other fields from the SignalR message that aren't handled by the default implementation.
 *
 */
public interface ITaxFreeSignalrMessage
{
    /**
     * Get the list of extra arguments that are not being used by the default implementation.
     * @return The list of extra arguments.
     */
    List<String> getSignalrArguments();
    /**
     * Set the extra arguments that are not being used by the default implementation.
     * @param argArguments The list of extra arguments.
     */
    void setSignalrArguments(List<String> argArguments);
}
