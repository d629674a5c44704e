// Stand-in for the absent host: currency look-up by ISO code.
package dtv.util;

import java.util.Currency;

public final class CurrencyUtils {
    private CurrencyUtils() {
    }

    public static Currency getCurrency(String argCurrencyId) {
        return Currency.getInstance(argCurrencyId);
    }
}
