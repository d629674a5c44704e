/*
 * Holds Global Blue connection state for one helper instance: a lazily generated group id, a
 * connection id set from outside, and an encrypted session token stamped with the time it was
 * stored. getSessionToken returns the token only while it is no older than 3300 seconds.
 * resetTransactionData clears the two ids but leaves the token, so one token can serve several
 * transactions.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue;

import dtv.util.crypto.EncString;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

public class GlobalBlueConnectionHelper 
{
    
    /**
     * Kept as an EncString, so the token is decrypted only when getSessionToken returns it.
     */
    protected EncString accessTokenIC2_ = null;
    protected String groupId_ = null;
    protected String connectionId_ = null;
    protected LocalDateTime lastTokenTime_ = null;
    
    
    public String getConnectionId() 
    {
        return connectionId_;
    }

    
    public String getGroupId() 
    {
        // The first call creates a random UUID, and later calls return that same value until
        // resetTransactionData clears it.
        if(groupId_ == null)
        {
            UUID uid = UUID.randomUUID();
            groupId_ = uid.toString();
        }
        return groupId_;
    }
    
    public String getSessionToken() 
    {
        // With no stored time, meaning the token was never set, the result is null.
        if(lastTokenTime_ != null)
        {
            // the stored token is reused for up to 3300 seconds after it was set
            long seconds = ChronoUnit.SECONDS.between(lastTokenTime_, LocalDateTime.now());
            // For example, a token read 3300 seconds after it was set is still returned, while one
            // read at 3301 seconds is dropped.
            if(seconds <= 3300)
            {
                return EncString.getSensitiveData(accessTokenIC2_);
            }
            else
            {
                // lastTokenTime_ is kept, so every later call also goes down this path and returns
                // null until setSessionToken is called again.
                accessTokenIC2_ = null;
            }
        }
        return null;
    }
    
    public void resetTransactionData()
    {
        connectionId_ = null;
        groupId_ = null;
    }

    public void setConnectionId(String argConnectionId) 
    {
        connectionId_ = argConnectionId;
    }

    public void setSessionToken(String argSessionToken) 
    {
        // Storing a token also restarts the 3300 second window from the current time.
        accessTokenIC2_ = EncString.valueOf(argSessionToken);
        lastTokenTime_ = LocalDateTime.now();
    }

}
