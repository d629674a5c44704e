package oracle.retail.xstore.countrypack.common.taxfree.connection;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class that saves the connection data required to send messages to the TaxFree API.
 */
public class TaxFreeConnectionInfo
{
    private String userNameMain_;
    private String passwordMain_;
    private String userNameExtra_;
    private String passwordExtra_;
    private String messageEncoding_;
    private String customReturnUrl_;
    private String shopCountryCode_;

    /**
     * Keyed by integer provider keys; values are untyped, but getStringProviderInfo reads them as
     * String.
     */
    private Map<Integer, Object> providerInfo_;

    /**
     * @return Returns the CustomReturnUrl.
     */
    public String getCustomReturnUrl()
    {
        return customReturnUrl_;
    }

    /**
     * @return the messageEncoding
     */
    public String getMessageEncoding()
    {
        return messageEncoding_;
    }

    /**
     * @return Returns the extra password.
     */
    public String getPasswordExtra()
    {
        return passwordExtra_;
    }

    /**
     * @return Returns the main password.
     */
    public String getPasswordMain()
    {
        return passwordMain_;
    }

    /**
     * @return Returns the main password (the service's requests name it the password).
     */
    public String getPassword()
    {
        return getPasswordMain();
    }

    /**
     * @return Returns the shop's country code, as the provider's configuration gives it, or null.
     */
    public String getShopCountryCode()
    {
        return shopCountryCode_;
    }

    /**
     * Returns null when no provider info was ever set or the key is absent; a stored value that
     * isn't a String throws ClassCastException.
     */
    public String getStringProviderInfo(Integer argKey)
    {
        if (providerInfo_ == null)
        {
            return null;
        }
        else
        {
            return (String)providerInfo_.get(argKey);
        }
    }

    /**
     * @return Returns the extra user name.
     */
    public String getUserNameExtra()
    {
        return userNameExtra_;
    }

    /**
     * @return Returns the main user name.
     */
    public String getUserNameMain()
    {
        return userNameMain_;
    }

    /**
     * @return Returns the main user name (the service's requests name it the user name).
     */
    public String getUserName()
    {
        return getUserNameMain();
    }

    /**
     * Both main user name and password must be non-null; empty strings count as set and the extra
     * pair is not checked.
     */
    public boolean isMainAccesSet()
    {
        return ((userNameMain_ != null) && (passwordMain_ != null));
    }

    /**
     * @param argCustomReturnUrl the CustomReturnUrl to set.
     */
    public void setCustomReturnUrl(String argCustomReturnUrl)
    {
        customReturnUrl_ = argCustomReturnUrl;
    }

    /**
     * @param argMessageEncoding the messageEncoding to set
     */
    public void setMessageEncoding(String argMessageEncoding)
    {
        messageEncoding_ = argMessageEncoding;
    }

    /**
     * @param argPassword the extra password to set.
     */
    public void setPasswordExtra(String argPassword)
    {
        passwordExtra_ = argPassword;
    }

    /**
     * @param argPassword the main password to set.
     */
    public void setPasswordMain(String argPassword)
    {
        passwordMain_ = argPassword;
    }

    /**
     * Set the information for a provider entry.
     *
     * @param argKey provider key
     * @param argInfo provider information
     */
    public void setProviderInfo(Integer argKey, Object argInfo)
    {
        // The map is created on first use; a repeated key replaces the earlier value.
        if (providerInfo_ == null)
        {
            providerInfo_ = new HashMap<>();
        }
        providerInfo_.put(argKey, argInfo);
    }

    /**
     * @param argShopCountryCode the shop's country code to set.
     */
    public void setShopCountryCode(String argShopCountryCode)
    {
        shopCountryCode_ = argShopCountryCode;
    }

    /**
     * @param argUserName the extra user name to set.
     */
    public void setUserNameExtra(String argUserName)
    {
        userNameExtra_ = argUserName;
    }

    /**
     * @param argUserName the main user name to set.
     */
    public void setUserNameMain(String argUserName)
    {
        userNameMain_ = argUserName;
    }
}
