// Stand-in for the absent host: gives the services configuration.
package dtv.servicex.impl.config.req;

public class ConfigHelper {
    private final ServicesConfig _root = new ServicesConfig();

    public Object getRootConfig() {
        return _root;
    }
}
