// Stand-in for the absent host: external config util.
package dtv.util.config;

public class ExternalConfigUtil {
}
