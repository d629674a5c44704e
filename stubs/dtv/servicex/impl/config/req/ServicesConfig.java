// Stand-in for the absent host: the root of the services configuration.
package dtv.servicex.impl.config.req;

public class ServicesConfig {
    public ServiceConfig getServiceConfig(String argServiceId) {
        return new ServiceConfig(argServiceId);
    }
}
