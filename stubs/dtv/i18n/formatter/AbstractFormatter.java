// Stand-in for the absent host: base of the formatters that turn a value into text for an output context.
package dtv.i18n.formatter;

import java.text.ParseException;
import java.util.Locale;

import dtv.i18n.LocaleManager;
import dtv.i18n.OutputContextType;

public abstract class AbstractFormatter {
    /** The value as text in that context, in the locale of the context. */
    public String format(Object argObject, OutputContextType argContext) {
        return format(argObject, argContext, new LocaleManager().getLocale(argContext));
    }

    public abstract String format(Object argObject, OutputContextType argContext, Locale argLocale);

    public abstract Object parseObject(String argFormattedText, OutputContextType argContext, Locale argLocale) throws ParseException;
}
