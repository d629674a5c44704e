package oracle.retail.xstore.countrypack.de.tse;

/**
 * Factory through which callers obtain the DeTseTransactionManager instead of building it
 * themselves.
 */
public interface IDeTseTransactionManagerFactory {

    /**
     * Get the DeTseTransactionManager object instance associated with this object factory.
     * @return The DeTseTransactionManager object instance.
     */
    public IDeTseTransactionManager getDeTseTransactionManager();
}
