// Stand-in for the absent host: the host's version, from config key Version.
package dtv.pos;

import standin.HostConfig;

public final class Version {
    private Version() {
    }

    public static String getShortBaseVersion() {
        return HostConfig.get("Version", "1.0.0");
    }
}
