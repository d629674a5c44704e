// Stand-in for the absent host: one service's configured parameters, from config keys Service.<id>.<parameter>.
package dtv.servicex.impl.config.req;

import standin.HostConfig;

public class ServiceConfig {
    private final String _serviceId;

    public ServiceConfig(String argServiceId) {
        _serviceId = argServiceId;
    }

    public String getServiceId() {
        return _serviceId;
    }

    /** The parameter's value, or null when it is not configured. */
    public Object getParameterValue(String argName) {
        return HostConfig.get("Service." + _serviceId + "." + argName);
    }
}
