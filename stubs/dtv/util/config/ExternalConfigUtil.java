// Stand-in for the absent host: facts about the machine the register runs on.
package dtv.util.config;

public final class ExternalConfigUtil {
    private ExternalConfigUtil() {
    }

    public static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }
}
