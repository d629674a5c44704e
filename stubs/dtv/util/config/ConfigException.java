// Stand-in for the absent host: config exception.
package dtv.util.config;

public class ConfigException {
}
