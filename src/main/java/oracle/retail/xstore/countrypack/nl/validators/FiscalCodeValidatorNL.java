/*
 * Checks two kinds of tax identifiers: an 8- or 9-digit code tested with a weighted sum modulo 11,
 * and a 14-character number that must match a fixed digit-and-B layout and then pass either a
 * Mod11 check-digit test or a modulo-97 test. The public overrides ignore the company flag and
 * delegate to the protected single-argument checks. The prefixed form first runs the inherited
 * country-prefix check.
 */
package oracle.retail.xstore.countrypack.nl.validators;

import dtv.util.Mod11;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * validator for NL Vat Number and codice fiscale validation.
 */
public class FiscalCodeValidatorNL
        extends AbstractFiscalCodeValidator {

    /**
     * The two accepted fiscal-code lengths; any other length, including an empty string, is
     * rejected before any digit is read.
     */
    protected static final int FISCAL_CODE_LENGTH_1 = 8;
    protected static final int FISCAL_CODE_LENGTH_2 = 9;
    /**
     * Full length of the VAT number, including its first two characters, which only the modulo-97
     * path reads.
     */
    protected static final int VAT_NUMBER_LENGTH = 14;

    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        return validateFiscalCode(argFiscalCode);
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        return validateVatNumber(argVatNumber);

    }

    @Override
    public boolean validateVatNumber(String argVatNumber, String argCountryPrefix, boolean argCompany) {
        if (!validateCountryPrefix(argVatNumber, argCountryPrefix, argCompany)) {
            return false;
        }
        // The number as returned by the inherited handlePrefix goes through the company-flag
        // overload, and from there to the length and layout checks.
        return validateVatNumber(handlePrefix(argVatNumber, argCountryPrefix, true), argCompany);
    }

    protected boolean validateFiscalCode(String argFiscalCode) {
        if ((argFiscalCode == null) || ((argFiscalCode.length() != FISCAL_CODE_LENGTH_1) && (argFiscalCode.length() != FISCAL_CODE_LENGTH_2))) {
            return false;
        }
        try {
            String upCase = argFiscalCode.toUpperCase();
            long sum = 0L;
            // Each digit is weighted by its distance from the end, so a 9-digit code uses weights
            // 9 down to 2, and the last digit counts negatively with weight 1. For 123456782 the
            // sum is 9+16+21+24+25+24+21+16 = 156, minus 2 = 154 = 11*14, so it passes.
            for (int i = 0; i < (upCase.length()); i++) {
                int sign = 1;
                if (((upCase.length()) - i) == 1) {
                    sign = -1;
                }
                sum = sum + (Integer.parseInt(upCase.substring(i, i + 1))) * sign * ((upCase.length()) - i);
            }
            return sum % 11 == 0;
        } catch (NumberFormatException ex) {
            return false;
        }

    }

    protected boolean validateVatNumber(String argVatNumber) {
        if ((argVatNumber == null) || (argVatNumber.length() != VAT_NUMBER_LENGTH)) {
            return false;
        }

        String upCase = argVatNumber.toUpperCase();
        // Index 11 must be B and index 12 a digit; because of the upper-casing, a lower-case b is
        // accepted too.
        if (!"B".equals(upCase.substring(11, 12)) || !Character.isDigit(upCase.charAt(12))) {
            return false;
        }

        try {
            // The parse results are discarded; these calls only force a NumberFormatException when
            // characters 2-10 or 12-13 are not numeric.
            Integer.parseInt(upCase.substring(2, 11));
            Integer.parseInt(upCase.substring(12, 14));
            String vatNum = argVatNumber.toUpperCase();
            // The Mod11 test is tried first; the modulo-97 test runs only when it fails.
            return isMod11(vatNum) ? true : isMod97(vatNum);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * Recomputes the digit at index 10 from the eight digits before it with Mod11.computeSum, and
     * compares the rebuilt block with characters 2-10 of the input.
     */
    private boolean isMod11(String argUpCase) {
        String upCase = argUpCase;
        String vatNumberToCheck = upCase.substring(2, 11);
        int startDigit = 9;
        int restartDigit = 0;
        String vatNumberNoCheckDigit = upCase.substring(2, 10);
        int newCheckDigit = Mod11.computeSum(vatNumberNoCheckDigit, startDigit, restartDigit);
        String tempVatNumber = vatNumberNoCheckDigit.concat(Integer.toString(newCheckDigit));
        if (tempVatNumber.equalsIgnoreCase(vatNumberToCheck)) {
            return true;
        }
        return false;
    }

    /**
     * Turns the whole string into digits, with '*' as 37, '+' as 36 and A to Z as 10 to 35. It
     * derives a check value from all but the last two digits and compares it with input characters
     * 12-13. parseLong throws for other characters or for too many digits, and the caller turns
     * that into false.
     */
    private boolean isMod97(String argUpCase) {
        String upCase = argUpCase;
        int symbolValue = 37;
        for (char symbol = '*'; symbol <= '+'; symbol++) {
            upCase = upCase.replace(String.valueOf(symbol), String.valueOf(symbolValue));
            symbolValue--;
        }

        int letterValue = 10;
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            upCase = upCase.replace(String.valueOf(letter), String.valueOf(letterValue));
            letterValue++;
        }

        Long.parseLong(upCase);
        Long firstStep = Long.parseLong(upCase.substring(0, upCase.length() - 2)) * 100;
        // secondStep is 98 minus the shifted number's remainder modulo 97, so it lies between 2
        // and 98.
        Long secondStep = 98 - (firstStep % 97);
        Long thirdStep = firstStep + secondStep;
        if (((thirdStep % 97) == 1) && (Long.parseLong(argUpCase.substring(12, 14)) == secondStep)) {
            return true;
        }
        return false;
    }
}
