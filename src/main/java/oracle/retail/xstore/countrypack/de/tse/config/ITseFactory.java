package oracle.retail.xstore.countrypack.de.tse.config;

import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 * <code>ITseFactory</code> instantiates TSE device instances
 */
public interface ITseFactory
{
    /**
     * Instantiates TSE device instance using specified device id
     * @param argTseId TSE device id
     *
     * @return TSE device instance
     */
    IDeTseDevice getTse(String argTseId);
}
