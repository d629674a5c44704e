package oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * PlanetWebSocketMessage provides the transfer object for
 * JSON messages sent over the WebSocket used by the Fintrax implementation.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "Type", "SessionToken", "Datas", "PlanetSocketID" })
public class PlanetWebSocketMessage
{

    // Fields and accessors carry the same JSON names so Jackson maps each property once, under its
    // wire name. Because of NON_NULL, an unset field is left out of the output rather than sent as
    // null.
    @JsonProperty("Datas")
    private Object data_;
    // The wire names, not the Java names, define the message format. Renaming a field leaves the
    // JSON unchanged.
    @JsonProperty("SessionToken")
    private String sessionToken_;
    @JsonProperty("PlanetSocketID")
    private String socketId_;
    @JsonProperty("Type")
    private String type_;

    /**
     * Get the message data, the variable type represents the necessary JSON type
     * @return An internal structure representing the deserialized JSON sub-object
     */
    @JsonProperty("Datas")
    public Object getData()
    {
        // Declared as Object, so on read Jackson builds generic maps, lists, strings or numbers
        // for Datas unless a typed object is set.
        return data_;
    }

    /**
     * Get the session the message should be sent to
     * @return The Planet session token
     */
    @JsonProperty("SessionToken")
    public String getSessionToken()
    {
        return sessionToken_;
    }

    /**
     * Get the socket the message should be sent to
     * @return The Planet socket ID
     */
    @JsonProperty("PlanetSocketID")
    public String getSocketId()
    {
        return socketId_;
    }

    /**
     * The message type
     * @return The Planet messages type
     */
    @JsonProperty("Type")
    public String getType()
    {
        return type_;
    }

    /**
     * Set the message data, the variable type represents the necessary JSON type
     * @param argData An internal structure representing the JSON sub-object to serialize
     */
    @JsonProperty("Datas")
    public void setData(Object argData)
    {
        // Any object is accepted and serialized by its runtime type.
        data_ = argData;
    }

    /**
     * Set the session the message should be sent to
     * @param argSessionToken The Planet session token
     */
    @JsonProperty("SessionToken")
    public void setSessionToken(String argSessionToken)
    {
        sessionToken_ = argSessionToken;
    }

    /**
     * Set the socket the message should be sent to
     * @param argSocketId The Planet socket ID
     */
    @JsonProperty("PlanetSocketID")
    public void setSocketId(String argSocketId)
    {
        socketId_ = argSocketId;
    }

    /**
     * Set the message type
     * @param argType The Planet messages type
     */
    @JsonProperty("Type")
    public void setType(String argType)
    {
        type_ = argType;
    }

}
