// Stand-in for the absent host: the root of the services configuration.
package dtv.servicex.impl.config.req;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServicesConfig {
    private final Map<String, ServiceConfig> _configs = new ConcurrentHashMap<>();

    public ServiceConfig getServiceConfig(String argServiceId) {
        return _configs.computeIfAbsent(argServiceId, ServiceConfig::new);
    }
}
