// Stand-in for the absent host: the network security settings, the SSL protocol from config key SslContextType (TLS).
package com.micros.xstore.config.impl.netsecurity;

import dtv.util.config.SslSettings;
import standin.HostConfig;

public class NetSecurityConfigMgr {
    public SslSettings getCurrentContextSettings() {
        String type = HostConfig.get("SslContextType");
        return new SslSettings(type == null ? "TLS" : type);
    }
}
