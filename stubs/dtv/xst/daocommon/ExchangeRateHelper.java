// Stand-in for the absent host: exchange rates between currencies.
package dtv.xst.daocommon;

import java.math.BigDecimal;

import dtv.i18n.OutputContextType;
import dtv.xst.dao.ttr.ITenderLineItem;
import standin.HostConfig;

/** The rates are the config values {@code ExchangeRate.<base currency>.<target currency>}. */
public final class ExchangeRateHelper {
    private ExchangeRateHelper() {
    }

    /** Units of the target currency for one unit of the base currency, at a store; null when no rate is set. */
    public static BigDecimal getExchangeRate(String argBaseCurrencyId, String argTargetCurrencyId, long argRetailLocationId) {
        if (argBaseCurrencyId.equals(argTargetCurrencyId)) {
            return BigDecimal.ONE;
        }
        String rate = HostConfig.get("ExchangeRate." + argBaseCurrencyId + "." + argTargetCurrencyId);
        return (rate == null) ? null : new BigDecimal(rate);
    }

    /** The rate a foreign-currency tender line was taken at, as "1 USD = 0.92". */
    public static String getExchangeRateDescription(ITenderLineItem argLine, String argCurrencyId, OutputContextType argContext) {
        return "1 " + argCurrencyId + " = " + argLine.getExchangeRate().toPlainString();
    }

    /** The amount in the target currency (by the base-to-target rate, at the local currency scale); the amount itself when no rate is set. */
    public static BigDecimal getLocalizedAmount(BigDecimal argAmount, String argBaseCurrencyId, String argTargetCurrencyId, int argRetailLocationId) {
        if (argAmount == null || argBaseCurrencyId == null || argTargetCurrencyId == null) {
            return argAmount;
        }
        BigDecimal rate = getExchangeRate(argBaseCurrencyId, argTargetCurrencyId, argRetailLocationId);
        return (rate == null) ? argAmount
                : argAmount.multiply(rate).setScale(dtv.pos.common.ConfigurationMgr.getLocalCurrencyScale(), java.math.RoundingMode.HALF_UP);
    }
}
