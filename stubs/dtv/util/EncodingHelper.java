// Stand-in for the absent host: encoding helper.
package dtv.util;

public class EncodingHelper {
}
