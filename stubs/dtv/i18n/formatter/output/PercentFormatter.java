// Stand-in for the absent host: prints a number with the locale's percent format (up to two decimals).
package dtv.i18n.formatter.output;

import java.text.NumberFormat;
import java.util.Locale;

public class PercentFormatter implements IOutputFormatter {
    @Override
    public String format(Object argValue, Locale argLocale) {
        if (!(argValue instanceof Number)) {
            return (argValue == null) ? "" : argValue.toString();
        }
        NumberFormat format = NumberFormat.getPercentInstance(argLocale == null ? Locale.getDefault() : argLocale);
        format.setMaximumFractionDigits(2);
        return format.format(argValue);
    }
}
