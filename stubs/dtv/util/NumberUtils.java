// Stand-in for the absent host: BigDecimal helpers, doing what their names say.
package dtv.util;

import java.math.BigDecimal;

public final class NumberUtils {
    public static final BigDecimal ZERO = BigDecimal.ZERO;
    public static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
    public static final BigDecimal ONE = BigDecimal.ONE;

    private NumberUtils() {
    }

    /** The money, or zero in the local currency. */
    public static dtv.util.Money nonNull(dtv.util.Money argValue) {
        return (argValue != null) ? argValue : new dtv.util.Money(BigDecimal.ZERO, dtv.pos.common.ConfigurationMgr.getCurrency());
    }

    public static BigDecimal nonNull(BigDecimal argValue) {
        return (argValue == null) ? ZERO : argValue;
    }

    public static boolean isZero(BigDecimal argValue) {
        return argValue != null && argValue.signum() == 0;
    }

    /** The fraction digits the value needs: 1.6500 needs 2, 5.00 none. */
    public static int getRequiredFractionalDigits(BigDecimal argValue) {
        return Math.max(argValue.stripTrailingZeros().scale(), 0);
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

    public static boolean isPositive(BigDecimal argValue) {
        return argValue != null && argValue.signum() > 0;
    }

    public static boolean isNonNegative(BigDecimal argValue) {
        return argValue != null && argValue.signum() >= 0;
    }

    /** A null value counts as zero. */
    /** The number of a text (blanks around it ignored); NumberFormatException when it is none. */
    public static Long parseLong(String argValue) {
        if (argValue == null) {
            throw new NumberFormatException("null");
        }
        return Long.parseLong(argValue.trim());
    }

    public static boolean isLessThan(BigDecimal argLeft, BigDecimal argRight) {
        return argLeft.compareTo(argRight) < 0;
    }

    public static boolean isGreaterThan(BigDecimal argLeft, BigDecimal argRight) {
        return nonNull(argLeft).compareTo(nonNull(argRight)) > 0;
    }

    /** True when both are null or equal in value (any scale). */
    public static boolean equivalent(BigDecimal argLeft, BigDecimal argRight) {
        return (argLeft == null || argRight == null) ? argLeft == argRight : argLeft.compareTo(argRight) == 0;
    }

    /** The smaller of the two. */
    public static BigDecimal least(BigDecimal argLeft, BigDecimal argRight) {
        return (argLeft.compareTo(argRight) <= 0) ? argLeft : argRight;
    }

    public static long least(long argLeft, long argRight) {
        return Math.min(argLeft, argRight);
    }

    /** The sum; a null value counts as zero. */
    public static BigDecimal add(BigDecimal argLeft, BigDecimal argRight) {
        return nonNull(argLeft).add(nonNull(argRight));
    }

    /** The sum; a null value counts as zero. */
    public static BigDecimal sum(BigDecimal... argValues) {
        BigDecimal sum = ZERO;
        for (BigDecimal value : argValues) {
            sum = add(sum, value);
        }
        return sum;
    }

    /** True when the text is a whole number. */
    /** The number written in the locale's way ("1.234,56" in pt-BR), or null when it is not one. */
    public static BigDecimal toBigDecimal(String argValue, java.util.Locale argLocale) {
        if (argValue == null || argValue.trim().isEmpty()) {
            return null;
        }
        java.text.DecimalFormat format = (java.text.DecimalFormat) java.text.NumberFormat.getNumberInstance(argLocale);
        format.setParseBigDecimal(true);
        java.text.ParsePosition pos = new java.text.ParsePosition(0);
        Number value = format.parse(argValue.trim(), pos);
        return (value == null || pos.getIndex() != argValue.trim().length()) ? null : (BigDecimal) value;
    }

    /** The number written as the format writes it; zero for an empty text (callers use the result as it comes). */
    public static BigDecimal toBigDecimal(String argValue, java.text.DecimalFormat argFormat) {
        if (argValue == null || argValue.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        java.text.DecimalFormat format = (java.text.DecimalFormat) argFormat.clone();
        format.setParseBigDecimal(true);
        java.text.ParsePosition pos = new java.text.ParsePosition(0);
        Number value = format.parse(argValue.trim(), pos);
        return (value == null || pos.getIndex() != argValue.trim().length()) ? null : (BigDecimal) value;
    }

    public static boolean isInteger(String argValue) {
        return argValue != null && argValue.trim().matches("[-+]?\\d+");
    }

    /** True when the first is less than or equal to the second. */
    public static boolean isLessThanOrEqual(java.math.BigDecimal argFirst, java.math.BigDecimal argSecond) {
        return argFirst.compareTo(argSecond) <= 0;
    }

    /** The integer of the text, or null when it is none. */
    public static Integer parseInteger(String argValue) {
        try {
            return (argValue == null) ? null : Integer.valueOf(argValue.trim());
        }
        catch (NumberFormatException ex) {
            return null;
        }
    }
}
