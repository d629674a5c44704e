// Stand-in for the absent host: a translation bundle; its texts are config values <bundle>.<key>, or
// <bundle>.<key>.<language tag> for one locale.
package dtv.i18n;

import java.util.Locale;

import standin.HostConfig;

public final class DtvResourceBundle {
    private final String _name;

    private DtvResourceBundle(String argName) {
        _name = argName;
    }

    /** The bundle of that name. */
    public static DtvResourceBundle getInstance(String argName) {
        return new DtvResourceBundle(argName);
    }

    /** The text of the key in the locale, else its default text, else the key itself. */
    public String getString(String[] argPaths, String argKey, Locale argLocale) {
        String key = _name + "." + argKey;
        String text = (argLocale == null) ? null : HostConfig.get(key + "." + argLocale.toLanguageTag());
        return (text != null) ? text : HostConfig.get(key, argKey);
    }
}
