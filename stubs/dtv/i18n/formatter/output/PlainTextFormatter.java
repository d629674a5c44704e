// Stand-in for the absent host: prints a value as its text.
package dtv.i18n.formatter.output;

import java.util.Locale;

public class PlainTextFormatter implements IOutputFormatter {
    @Override
    public String format(Object argValue, Locale argLocale) {
        return (argValue == null) ? "" : argValue.toString();
    }
}
