package oracle.retail.xstore.countrypack.it.validators;

import dtv.util.Mod10;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * {@code FiscalCodeValidatorIT} allows validation for two different fiscal code types:
 * 1) Check Digits - used for Italian customers
 * 2) VAT Numbers - used for Italian companies
 *
 */
public class FiscalCodeValidatorIT extends AbstractFiscalCodeValidator {

    protected static final int VAT_NUMBER_LENGTH = 11;
    protected static final int FISCAL_CODE_LENGTH = 16;

    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        // Companies may enter either a check digit fiscal code or a VAT number
        if (argCompany) {
            // A company passes with either a 16-character check-letter code or an 11-digit VAT
            // number. A customer passes only with the 16-character code.
            return validateCheckDigitCode(argFiscalCode, FISCAL_CODE_LENGTH) || validateVatNumber(argFiscalCode);
        }
        // Check digit is used for customers
        else {
            return validateCheckDigitCode(argFiscalCode, FISCAL_CODE_LENGTH);
        }
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        // argCompany is ignored, so customers and companies face the same VAT number check.
        return validateVatNumber(argVatNumber);
    }

    /**
     * Verifies the check char, which is the last char of the code.
     * @param argCode the code to check
     * @param argExpectedCodeLength the expected length of the code
     */
    protected boolean validateCheckDigitCode(String argCode, int argExpectedCodeLength) {
        /*
         * Every char except the last is converted to a value using the table for even or odd positions,
         * the values are summed, and the remainder of the sum divided by 26 selects the expected
         * check letter A-Z.
         */
        if (argCode != null && argCode.length() == argExpectedCodeLength) {
            // Upper-casing lets lower-case input pass, because the tables hold only upper-case
            // letters.
            String upCase = argCode.toUpperCase();

            String ALPHAEVEN = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String ALPHAODD  = "BAKPLCQDREVOSFTGUHMINJWZYX";
            String NUMEVEN   = "0123456789";
            String NUMODD    = "10   2 3 4   5 6 7 8 9";

            int checkDigit = 0;

            // Sum the converted characters, skipping the last char
            for (int i = 0; i < argExpectedCodeLength - 1; i++)
            {
                char ch = upCase.charAt(i);
                // i = 0, the first character, takes the odd tables.
                if ((i + 1) % 2 == 0) // Even/Odd is 'WRT' index in modified 1-up (not 0-up) form
                {
                    int val = NUMEVEN.indexOf(ch);
                    if (val >= 0) {
                        checkDigit += val;
                    }
                    else {
                        val = ALPHAEVEN.indexOf(ch);
                        // A character found in neither table for its position makes the whole code
                        // invalid.
                        if (val < 0) {
                            return false;
                        }
                        checkDigit += val;
                    }
                } else {
                    int val = NUMODD.indexOf(ch);
                    if (val >= 0) {
                        checkDigit += val;
                    }
                    else {
                        val = ALPHAODD.indexOf(ch);
                        if (val < 0) {
                            return false;
                        }
                        checkDigit += val;
                    }
                }
            }

            // Find the index of the check char in the alpha table
            checkDigit %= 26; // (26 characters in the alphabet)
            // Example: a sum of 53 gives 53 % 26 = 1, so the last character must be 'B'.
            return (ALPHAEVEN.charAt(checkDigit) == upCase.charAt(argExpectedCodeLength - 1));
        }
        return false;
    }

    /**
     * Check if this VAT Number is valid of not, taking into account the 11-character length and
     * checksum digit
     * @param argVatNumber the VAT number to check
     * @return true if valid
     */
    protected boolean validateVatNumber(String argVatNumber) {
        // Requires exactly 11 characters, all numeric, that also pass the Mod10 checksum. A null
        // value fails.
        return (argVatNumber != null && argVatNumber.length() == VAT_NUMBER_LENGTH
                && StringUtils.isNumber(argVatNumber) && Mod10.verifyChecksum(argVatNumber));
    }

}
