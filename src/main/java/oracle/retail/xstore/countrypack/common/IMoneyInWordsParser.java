package oracle.retail.xstore.countrypack.common;

import java.math.BigDecimal;

/**
 * Interface that describes a parser that converts number to its value in word.
 */
public interface IMoneyInWordsParser {

    /**
     * Converts the given amount to it's value in word with or without decimals.
     *
     * @param argAmount
     *            amount to convert
     * @param argIncludeDecimals
     *            indicates if decimals should be included
     * @return parsed money in word
     */
    String parse(BigDecimal argAmount, boolean argIncludeDecimals);
}
