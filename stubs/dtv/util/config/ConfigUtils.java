// Stand-in for the absent host: reads config values as numbers and flags.
package dtv.util.config;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static boolean asBool(Object argValue) {
        return asBool(argValue, false);
    }

    /** "true", "yes", "y" or "1" (any case) are true; null or empty gives the default. */
    public static boolean asBool(Object argValue, boolean argDefault) {
        if (argValue == null || argValue.toString().trim().isEmpty()) {
            return argDefault;
        }
        String value = argValue.toString().trim();
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("y") || value.equals("1");
    }

    public static boolean toBoolean(Object argValue) {
        return asBool(argValue, false);
    }

    public static boolean toBoolean(Object argValue, boolean argDefault) {
        return asBool(argValue, argDefault);
    }

    public static int asInt(Object argValue) {
        return Integer.parseInt(argValue.toString().trim());
    }
}
