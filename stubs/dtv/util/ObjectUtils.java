// Stand-in for the absent host: object helpers.
package dtv.util;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Calls each no-argument method of the chain ("getA.getB") on the result of the one before; a null result ends it. */
    public static Object invokeMethodChain(String argChain, Object argSource, Object argArgument) throws Exception {
        return dtv.docbuilding.DocBuilderHelper.invokeMethodChain(argChain, argSource, argArgument, null, "ObjectUtils");
    }

    /** True when both are null or equal. */
    public static boolean equivalent(Object argFirst, Object argSecond) {
        return Objects.equals(argFirst, argSecond);
    }
}
