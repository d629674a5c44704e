/*
 * Maps country codes to money-in-words parsers. setParsersMappings reads properties that pair each
 * country with a parser name, looks that name up in the injected parser map, and fills
 * parsersMap_, which createMoneyInWordParser alone reads. The injected map must be set before the
 * mappings are, and a country with no mapping yields null.
 */
package oracle.retail.xstore.countrypack.common;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class implements {@link IMoneyInWordsFactory} interface.
 */
public class MoneyInWordsFactory implements IMoneyInWordsFactory {

    private static final Logger logger_ = LogManager.getLogger(MoneyInWordsFactory.class);

    @Inject
    protected Map<String, IMoneyInWordsParser> availableParsers_;

    protected Map<String, IMoneyInWordsParser> parsersMap_ = new HashMap<>();

    protected Properties parsersMappings_;

    @Override
    public IMoneyInWordsParser createMoneyInWordParser(String argCountry) {
        return parsersMap_.get(argCountry);
    }

    /**
     * Sets properties that contain mapping between country code and parser instance that should be
     * used for given country.
     *
     * @param argProperties
     *            properties
     */
    public void setParsersMappings(Properties argProperties) {
        parsersMappings_ = argProperties;
        // Entries are added without clearing parsersMap_, so countries from an earlier call stay
        // mapped.
        for (Map.Entry<Object, Object> entry : argProperties.entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            IMoneyInWordsParser parser = availableParsers_.get(value);
            // An unknown parser name is only logged, leaving that country unmapped.
            if (parser != null) {
                parsersMap_.put(key, parser);
            } else {
                logger_.error("No parsers named '" + value + "' found in spring context!");
            }
        }
    }

}
