// Stand-in for the absent host: the mod-10 (Luhn) check digit.
package dtv.util;

public final class Mod10 {
    private Mod10() {
    }

    /** Whether the digits, the last one being the check digit, pass the Luhn check; false for anything but digits. */
    public static boolean verifyChecksum(CharSequence argNumber) {
        if (argNumber == null || argNumber.isEmpty() || !argNumber.chars().allMatch(Character::isDigit)) {
            return false;
        }
        int sum = 0;
        for (int i = argNumber.length() - 1, pos = 0; i >= 0; i--, pos++) {
            int digit = argNumber.charAt(i) - '0';
            if (pos % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
