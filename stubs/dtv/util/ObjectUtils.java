// Stand-in for the absent host: object helpers.
package dtv.util;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or equal. */
    public static boolean equivalent(Object argFirst, Object argSecond) {
        return Objects.equals(argFirst, argSecond);
    }
}
