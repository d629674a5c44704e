// Stand-in for the absent host: the locale of each output context; config key Locale.<context> (a language tag), else Locale, else the machine's.
package dtv.i18n;

import java.util.Locale;

import standin.HostConfig;

public class LocaleManager {
    public Locale getLocale(OutputContextType argContext) {
        String tag = HostConfig.get("Locale." + argContext, HostConfig.get("Locale"));
        return (tag == null) ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /** The text of the translation key, kept up to date with the locale (the stand-in does not translate: the key). */
    public dtv.util.MutableString getRegisteredString(String argKey) {
        return new dtv.util.MutableString(argKey);
    }
}
