// Stand-in for the absent host: a setting is missing or wrong.
package dtv.util.config;

public class ConfigException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ConfigException(String argMessage) {
        super(argMessage);
    }
}
