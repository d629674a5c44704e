/*
 * Holds the configured list of tax exemptions and finds one by key. The lookup scans the list in
 * order and returns the first exemption whose key matches exactly.
 */
package oracle.retail.xstore.countrypack.it;

import dtv.util.StringUtils;

import java.util.List;

public class ItTaxExemptionConfig
{
    private List<ItTaxExemption> _exemptions;
    
    public ItTaxExemption getExemption(String key)
    {
        // A null or empty key returns null without reading the list. Otherwise the list must have
        // been set, or the loop throws NullPointerException.
        if(!StringUtils.isEmpty(key))
        {
            for (ItTaxExemption exemption : _exemptions)
            {
                if(key.equals(exemption.getKey()))
                {
                    return exemption;
                }
            }
        }
        return null;
    }

    public List<ItTaxExemption> getExemptions()
    {
        return _exemptions;
    }

    public void setExemptions(List<ItTaxExemption> argExemptions)
    {
        _exemptions = argExemptions;
    }

}
