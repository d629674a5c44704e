// Stand-in for the absent host: the locale of each output context.
package dtv.i18n;

public class LocaleManager {
}
