// Stand-in for the absent host: prints an amount with two decimals in the locale's format.
package dtv.i18n.formatter.output;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class MoneyFormatter implements IOutputFormatter {
    @Override
    public String format(Object argValue, Locale argLocale) {
        if (!(argValue instanceof BigDecimal)) {
            return (argValue == null) ? "" : argValue.toString();
        }
        NumberFormat format = NumberFormat.getNumberInstance(argLocale == null ? Locale.getDefault() : argLocale);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(((BigDecimal) argValue).setScale(2, RoundingMode.HALF_UP));
    }
}
