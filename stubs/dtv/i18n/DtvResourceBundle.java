// Stand-in for the absent host: a translation bundle; its texts are config values <bundle>.<key>, or
// <bundle>.<key>.<language tag> for one locale, else those of the properties file <translation path>/<bundle>.properties.
package dtv.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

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

    /** The text of the key in the locale, else its default text, else that of the bundle's file of a path, else the key itself. */
    public String getString(String[] argPaths, String argKey, Locale argLocale) {
        String key = _name + "." + argKey;
        String text = (argLocale == null) ? null : HostConfig.get(key + "." + argLocale.toLanguageTag());
        text = (text != null) ? text : HostConfig.get(key);
        for (int i = 0; (text == null) && (i < argPaths.length); i++) {
            try {
                // <path>/<bundle>.properties (or <bundle>_<language>.properties) among the resources
                text = ResourceBundle.getBundle(argPaths[i].replace('/', '.') + "." + _name, (argLocale == null) ? Locale.ROOT : argLocale)
                    .getString(argKey);
            }
            catch (MissingResourceException ex) {
                // not in that path's bundle
            }
        }
        return (text != null) ? text : argKey;
    }
}
