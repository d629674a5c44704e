// Stand-in for the absent host: one service's configured parameters, from config keys Service.<id>.<parameter>.
package dtv.servicex.impl.config.req;

import java.util.HashMap;
import java.util.Map;

import standin.HostConfig;

public class ServiceConfig {
    private final String _serviceId;
    private final Map<String, Object> _parameters = new HashMap<>();

    public ServiceConfig(String argServiceId) {
        _serviceId = argServiceId;
    }

    public String getServiceId() {
        return _serviceId;
    }

    /** The parameter's value, or null when it is not configured. */
    public Object getParameterValue(String argName) {
        return getParameters().get(argName);
    }

    /** The parameters: the config keys Service.<id>.<parameter>, and those put here. */
    public Map<String, Object> getParameters() {
        String prefix = "Service." + _serviceId + ".";
        HostConfig.keys(prefix).forEach(k -> _parameters.putIfAbsent(k.substring(prefix.length()), HostConfig.get(k)));
        return _parameters;
    }
}
