// Stand-in for the absent host: the application's version, from config keys Version (base) and CustomerVersion.
package dtv.pos.framework.version;

import standin.HostConfig;

public class VersionInfo {
    public String getBaseVersion() {
        return HostConfig.get("Version", "1.0.0");
    }

    public String getCustomerVersion() {
        return HostConfig.get("CustomerVersion", "0");
    }
}
