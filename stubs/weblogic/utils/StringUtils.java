// Stand-in for an application server's string utilities, named by a stray import: emptiness of a text.
package weblogic.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or a text of no characters. */
    public static boolean isEmptyString(String argValue) {
        return argValue == null || argValue.isEmpty();
    }
}
