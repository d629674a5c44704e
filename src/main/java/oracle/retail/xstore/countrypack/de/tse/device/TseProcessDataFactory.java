package oracle.retail.xstore.countrypack.de.tse.device;

/**
 * Hands out a new TseProcessData for each transaction a device signs.
 */
public class TseProcessDataFactory implements ITseProcessDataFactory {

    @Override
    public TseProcessData getTseProcessData() {
        return new TseProcessData();
    }
}
