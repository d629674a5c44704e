// Stand-in for the absent host: the mod-11 check digit over weighted digits.
package dtv.util;

public final class Mod11 {
    private Mod11() {
    }

    /** The sum of each digit times its weight (as far as both reach), modulo 11. */
    public static int computeSum(String argNumber, int[] argWeights) {
        int sum = 0;
        for (int i = 0; i < Math.min(argNumber.length(), argWeights.length); i++) {
            sum += digit(argNumber, i) * argWeights[i];
        }
        return sum % 11;
    }

    /**
     * The sum modulo 11 of each digit times its weight; the weights count down from argStartDigit,
     * and after 2 start again at argRestartDigit.
     */
    public static int computeSum(String argNumber, int argStartDigit, int argRestartDigit) {
        int sum = 0;
        int weight = argStartDigit;
        for (int i = 0; i < argNumber.length(); i++) {
            sum += digit(argNumber, i) * weight;
            weight = (weight <= 2) ? argRestartDigit : weight - 1;
        }
        return sum % 11;
    }

    /** The number followed by its check digit, 11 less the weighted sum modulo 11 (so "10" or "11" at the ends). */
    public static String addCheckSum(String argNumber, int[] argWeights) {
        return argNumber + (11 - computeSum(argNumber, argWeights));
    }

    /** The number followed by its check digit, with the weights of {@link #computeSum(String, int, int)}. */
    public static String addCheckSum(String argNumber, int argStartDigit, int argRestartDigit) {
        return argNumber + (11 - computeSum(argNumber, argStartDigit, argRestartDigit));
    }

    private static int digit(String argNumber, int argIndex) {
        char c = argNumber.charAt(argIndex);
        if (!Character.isDigit(c)) {
            throw new NumberFormatException("not a digit: " + argNumber);
        }
        return c - '0';
    }
}
