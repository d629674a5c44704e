// Stand-in for the absent host: turns a document field's value into its printed text.
package dtv.i18n.formatter.output;

import java.util.Locale;

public interface IOutputFormatter {
    String format(Object argValue, Locale argLocale);
}
