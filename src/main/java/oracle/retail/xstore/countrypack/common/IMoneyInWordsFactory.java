package oracle.retail.xstore.countrypack.common;

/**
 * Interface that describes a factory that connects country with money to word parser.
 */
public interface IMoneyInWordsFactory {

    /**
     * Creates appropriate money to word parser instance based on country.
     *
     * @param argCountry
     *            country where money exists
     * @return IMoneyInWordsParser instance based on country code
     */
    IMoneyInWordsParser createMoneyInWordParser(String argCountry);

}
