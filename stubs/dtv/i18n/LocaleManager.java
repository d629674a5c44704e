// Stand-in for the absent host: the locale of each output context; config key Locale.<context> (a language tag), else Locale, else the machine's.
package dtv.i18n;

import java.util.Locale;

import standin.HostConfig;

public class LocaleManager {
    public Locale getLocale(OutputContextType argContext) {
        String tag = HostConfig.get("Locale." + argContext, HostConfig.get("Locale"));
        return (tag == null) ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }
}
