package oracle.retail.xstore.countrypack.de.tse.device;

/**
 * <code>ITseProcessDataFactory</code> supplies instance of TSE process data object
 */
public interface ITseProcessDataFactory
{
    /**
     * Provides instance of TSE process data object
     * 
     * @return TSE process data object
     */
    public TseProcessData getTseProcessData();
}
