// Stand-in for the absent host: prints a number with the locale's percent format.
package dtv.i18n.formatter.output;

import java.text.NumberFormat;
import java.util.Locale;

public class PercentFormatter implements IOutputFormatter {
    @Override
    public String format(Object argValue, Locale argLocale) {
        if (!(argValue instanceof Number)) {
            return (argValue == null) ? "" : argValue.toString();
        }
        return NumberFormat.getPercentInstance(argLocale == null ? Locale.getDefault() : argLocale).format(argValue);
    }
}
