/*
 * Validates GB fiscal codes and VAT numbers using fixed lengths and character rules, plus a
 * weighted mod-97 check for the 9 and 12 character VAT forms. The two public overrides ignore the
 * company flag and call the protected one-argument checks, so the same rules apply whatever the
 * flag. validateVatNumber calls validateMod97 inside its try block. A non-digit in a weighted or
 * check position therefore raises NumberFormatException, and that makes the result false.
 */
package oracle.retail.xstore.countrypack.gb.validators;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * Implementation for UK.
 */
public class FiscalCodeValidatorGB
        extends AbstractFiscalCodeValidator {

    /**
     * The length of this fiscal code.
     */
    protected static final int FISCAL_CODE_LENGTH = 9;

    /**
     * Accepted VAT lengths. At 9, the check digits are the last two characters. At 12, they sit at
     * index 7 and 8 and the last three characters are not examined. At 5, the two-letter GD/HA
     * form is checked separately.
     */
    protected static final int VAT_NUMBER_LENGTH_1 = 9;
    protected static final int VAT_NUMBER_LENGTH_2 = 12;
    protected static final int VAT_NUMBER_LENGTH_3 = 5;

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator#validateFiscalCode(java.lang.String, boolean)
     */
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        return validateFiscalCode(argFiscalCode);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator#validateVatNumber(java.lang.String, boolean)
     */
    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        return validateVatNumber(argVatNumber);
    }

    /**
     * Implements the validation logic common for all company data.
     * 
     * @param argFiscalCode
     * @return
     */
    protected boolean validateFiscalCode(String argFiscalCode) {
        // Basic check
        if (argFiscalCode == null || argFiscalCode.length() != FISCAL_CODE_LENGTH) {
            // A null code, or any length other than 9, is rejected before substring runs, since
            // substring would throw on a short string.
            return false;
        }
        String upCase = argFiscalCode.toUpperCase();
        String prefix = upCase.substring(0, 2);
        // The eight listed prefixes are accepted outright. Any other prefix passes only if neither
        // letter is D, F, I, Q, U or V and the second letter is not O. Example: "AB" passes, while
        // "AO" and "DA" fail.
        boolean validPrefix = false;

        // Exception check
        if ("OO".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if ("CR".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if ("FY".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if ("MW".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if ("NC".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if ("PP".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if ("PZ".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if ("TN".equalsIgnoreCase(prefix)) {
            validPrefix = true;
        } else if (!prefix.contains("D")
                && !prefix.contains("F")
                && !prefix.contains("I")
                && !prefix.contains("Q")
                && !prefix.contains("U")
                && !prefix.contains("V")
                && !"O".equalsIgnoreCase(prefix.substring(1, 2))) {
            // Standard
            validPrefix = true;
        }

        // Allowed values for the last character
        if (validPrefix) {
            // The ninth character must be A, B, C or D. Example: "AB123456C" has a standard prefix
            // and suffix C, so it is valid, but "AB123456E" fails here.
            String suffix = upCase.substring(8);
            if (!"A".equalsIgnoreCase(suffix) &&
                    !"B".equalsIgnoreCase(suffix) &&
                    !"C".equalsIgnoreCase(suffix) &&
                    !"D".equalsIgnoreCase(suffix)) {
                validPrefix = false;
            }
        }

        return validPrefix;
    }

    /**
     * Implements VAT number validation
     * 
     * @param argVatNumber
     * @return
     */
    @SuppressWarnings("boxing")
    protected boolean validateVatNumber(String argVatNumber) {
        // Basic check
        if (argVatNumber == null
                || !(argVatNumber.length() == VAT_NUMBER_LENGTH_1
                        || argVatNumber.length() == VAT_NUMBER_LENGTH_2
                        || argVatNumber.length() == VAT_NUMBER_LENGTH_3)) {
            // A null number, or any length other than 9, 12 or 5, is rejected here.
            return false;
        }
        String upCase = argVatNumber.toUpperCase();
        boolean valid = false;
        try {
            // In the five-character form, "GD" needs a number below 500 and "HA" needs 500 or
            // more. Example: "GD499" is valid and "HA499" is not. Non-digit tails throw and are
            // caught, which gives false.
            if (argVatNumber.length() == VAT_NUMBER_LENGTH_3) {
                if (upCase.startsWith("GD") && Integer.parseInt(upCase.substring(2)) < 500) {
                    return true;
                }
                if (upCase.startsWith("HA") && Integer.parseInt(upCase.substring(2)) >= 500) {
                    return true;
                }
                return false;
            }

            // Validate branch no.
            if (argVatNumber.startsWith("0") && Integer.parseInt(argVatNumber.substring(1, 2)) > 0) {
                return false;
            }

            // Both long forms weight the first seven characters. Only the position of the two
            // check digits differs.
            if (argVatNumber.length() == VAT_NUMBER_LENGTH_1) {
                valid = validateMod97(upCase, upCase.substring(7));
            } else if (argVatNumber.length() == VAT_NUMBER_LENGTH_2) {
                valid = validateMod97(upCase, upCase.substring(7, 9));
            }
        } catch (NumberFormatException exc) {
            // Any format exception mean it is bad data
            return false;
        }
        return valid;
    }

    /**
     * Weights the first seven digits from 8 down to 2, then accepts either of two check values
     * derived from that total.
     */
    @SuppressWarnings("boxing")
    private boolean validateMod97(String argValue, String argCheckDigit) {
        int total = 0;
        for (int i = 0; i < 7; i++) {
            total += (Integer.parseInt(argValue.substring(i, i + 1)) * (8 - i));
        }
        // The loop followed by abs gives 97 minus (total mod 97), or 0 when the total divides by
        // 97. Example: for 1234567 the weighted sum is 8+14+18+20+20+18+14=112. The loop gives
        // 112-97=15, then 15-97=-82, and abs makes it 82, so check digits "82" are accepted.
        while (total > 0) {
            total -= 97;
        }
        total = Math.abs(total);

        if (Integer.parseInt(argCheckDigit) == total) {
            return true;
        }

        // This is the second accepted value. Continuing the example, 82 mod 97 is 82, which is 55
        // or more, so it becomes 27 and check digits "27" also pass.
        total %= 97;
        if (total >= 55) {
            total -= 55;
        } else {
            total += 42;
        }

        if (total == Integer.parseInt(argCheckDigit)) {
            return true;
        }

        return false;
    }

}
