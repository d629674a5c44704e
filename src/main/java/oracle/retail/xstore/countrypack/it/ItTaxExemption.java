/*
 * Holds one tax exemption's key, description, mean and print code as plain settable properties.
 * Instances order by key alone, so sorting a list of them arranges it by key.
 */
package oracle.retail.xstore.countrypack.it;

public class ItTaxExemption implements Comparable<ItTaxExemption>
{
    private String key_;
    private String description_;
    private String mean_;
    private String printCode_;
    
    @Override
    public int compareTo (ItTaxExemption argO)
    {
        // The ordering uses String comparison of keys only. A null key on either side throws
        // NullPointerException. Since equals is not overridden, two exemptions with equal keys
        // compare as 0 yet are not equal.
        return key_.compareTo(argO.key_);
    }
    
    public String getDescription()
    {
        return description_;
    }
    public String getKey()
    {
        return key_;
    }
    public String getMean()
    {
        return mean_;
    }
    public String getPrintCode()
    {
        return printCode_;
    }
    public void setDescription( String argDescription )
    {
        description_ = argDescription;
    }
    public void setKey( String argKey )
    {
        key_ = argKey;
    }
    public void setMean( String argMean )
    {
        mean_ = argMean;
    }
    public void setPrintCode( String argPrintCode )
    {
        printCode_ = argPrintCode;
    }
}
