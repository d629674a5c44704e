// Stand-in for the absent host: a text to show, kept as its key and arguments.
package dtv.i18n;

import java.util.Locale;

public interface IFormattable {
    /** An empty text. */
    IFormattable EMPTY = FormattableFactory.getInstance().getLiteral("");

    /** The translation key, or the literal text. */
    String getKey();

    IFormattable[] getArgs();

    /** The text as shown in that context; the stand-in shows it the same way everywhere. */
    default String toString(OutputContextType argContext) {
        return toString();
    }

    /** The text as shown in that context and locale; the stand-in shows it the same way everywhere. */
    default String toString(OutputContextType argContext, Locale argLocale) {
        return toString();
    }
}
