package oracle.retail.xstore.countrypack.de.tse;

/**
 * Hands out a new DeTseTransactionManager for each transaction.
 */
public class DeTseTransactionManagerFactory implements IDeTseTransactionManagerFactory {

    @Override
    public IDeTseTransactionManager getDeTseTransactionManager() {
        return new DeTseTransactionManager();
    }
}
