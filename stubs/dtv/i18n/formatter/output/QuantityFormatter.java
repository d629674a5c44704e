// Stand-in for the absent host: prints a quantity with the locale's number format.
package dtv.i18n.formatter.output;

import java.text.NumberFormat;
import java.util.Locale;

public class QuantityFormatter implements IOutputFormatter {
    public QuantityFormatter() {
    }

    /** argContext: where the text goes (the stand-in prints the same everywhere). */
    public QuantityFormatter(dtv.i18n.OutputContextType argContext) {
    }

    @Override
    public String format(Object argValue, Locale argLocale) {
        if (!(argValue instanceof Number)) {
            return (argValue == null) ? "" : argValue.toString();
        }
        return NumberFormat.getNumberInstance(argLocale == null ? Locale.getDefault() : argLocale).format(argValue);
    }
}
