// Stand-in for the absent host: http string utils.
package dtv.util;

public class HttpStringUtils {
}
