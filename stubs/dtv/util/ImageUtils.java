// Stand-in for the absent host: image utils.
package dtv.util;

public class ImageUtils {
}
