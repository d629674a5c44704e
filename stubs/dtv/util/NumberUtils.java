// Stand-in for the absent host: BigDecimal helpers, doing what their names say.
package dtv.util;

import java.math.BigDecimal;

public final class NumberUtils {
    public static final BigDecimal ZERO = BigDecimal.ZERO;

    private NumberUtils() {
    }

    public static BigDecimal nonNull(BigDecimal argValue) {
        return (argValue == null) ? ZERO : argValue;
    }

    public static boolean isZero(BigDecimal argValue) {
        return argValue != null && argValue.signum() == 0;
    }

    public static boolean isZeroOrNull(BigDecimal argValue) {
        return argValue == null || argValue.signum() == 0;
    }

    public static boolean isNegative(BigDecimal argValue) {
        return argValue != null && argValue.signum() < 0;
    }

    public static boolean isGreaterThanOrEqual(BigDecimal argLeft, BigDecimal argRight) {
        return nonNull(argLeft).compareTo(nonNull(argRight)) >= 0;
    }
}
