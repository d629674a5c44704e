package oracle.retail.xstore.countrypack.common.taxfree.connection;

import dtv.util.crypto.EncString;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * Holds per-transaction IDs and a session token that expires after the lifetime given with it.
 */
public class TaxFreeConnectionHelper
{
    protected EncString sessionToken_ = null;
    protected String groupId_ = null;
    protected String connectionId_ = null;
    protected LocalDateTime lastTokenTime_ = null;
    protected int tokenLifetimeSeconds_;

    /**
     * @return Returns the connectionId.
     */
    public String getConnectionId()
    {
        return connectionId_;
    }

    /**
     * @return Returns the groupId.
     */
    public String getGroupId()
    {
        // The group ID is created on first read and then stays the same until resetTransactionData
        // clears it.
        if (groupId_ == null)
        {
            UUID uid = UUID.randomUUID();
            groupId_ = uid.toString();
        }
        return groupId_;
    }

    /**
     * @return Returns the sessionToken.
     */
    public String getSessionToken()
    {
        // Seconds are truncated, so with a lifetime of 60 the token is still returned at 60.9 s
        // and dropped from 61 s. If no token was ever set, this returns null.
        if (lastTokenTime_ != null)
        {
            long seconds = ChronoUnit.SECONDS.between(lastTokenTime_, LocalDateTime.now());
            if (seconds <= tokenLifetimeSeconds_)
            {
                return EncString.getSensitiveData(sessionToken_);
            }
            else
            {
                sessionToken_ = null;
            }
        }
        return null;
    }

    /**
     * Reset the variable IDs generated per transaction.
     */
    public void resetTransactionData()
    {
        // The session token is not touched here, so it outlives the transaction.
        connectionId_ = null;
        groupId_ = null;
    }

    /**
     * Set the connection id.
     * 
     * @param argConnectionId the connection ID
     */
    public void setConnectionId(String argConnectionId)
    {
        connectionId_ = argConnectionId;
    }

    /**
     * @param argSessionToken the security token for the session
     * @param argTokenLifetime The lifetime (in seconds) of the token
     */
    public void setSessionToken(String argSessionToken, int argTokenLifetime)
    {
        sessionToken_ = EncString.valueOf(argSessionToken);
        lastTokenTime_ = LocalDateTime.now();
        tokenLifetimeSeconds_ = argTokenLifetime;
    }
}
