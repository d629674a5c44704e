// Stand-in for the absent host: the host's version, from config key Version.
package dtv.pos;

import standin.HostConfig;

public final class Version {
    private Version() {
    }

    public static String getShortBaseVersion() {
        return HostConfig.get("Version", "1.0.0");
    }

    public static String getBaseVersion() {
        return getShortBaseVersion();
    }

    /** The product's title, from config key Version.Title. */
    public static String getLongTitle() {
        return HostConfig.get("Version.Title", "Point of sale");
    }
}
