package oracle.retail.xstore.countrypack.de.tse.config;

/**
 * The Class DeTseAdminFunction represents a DE-TSE admin function with its chain key and description.
 */
public class DeTseAdminFunction
{

    /**
     * Plain holder. Both fields stay null until set, and the getters return them unchanged.
     */
    private String chainKey_;
    private String description_;

    /**
     * Gets the chain key.
     * 
     * @return the chain key
     */
    public String getChainKey()
    {
        return chainKey_;
    }

    /**
     * Gets the description.
     * 
     * @return the description
     */
    public String getDescription()
    {
        return description_;
    }

    /**
     * Sets the chain key.
     * 
     * @param argChainKey
     *            the chain key
     */
    public void setChainKey(String argChainKey)
    {
        chainKey_ = argChainKey;
    }

    /**
     * Sets the description.
     * 
     * @param argDescription
     *            the new description
     */
    public void setDescription(String argDescription)
    {
        description_ = argDescription;
    }

}
