package oracle.retail.xstore.countrypack.de.validators;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

public class FiscalCodeValidatorDE extends AbstractFiscalCodeValidator {

    /**
     * Eleven digits: the first ten are checked for digit distribution, and the last one is the
     * check digit.
     */
    protected static final int FISCAL_CODE_LENGTH = 11;

    protected static final int VAT_NUMBER_LENGTH = 9;

    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        return validateFiscalCode(argFiscalCode);
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        return validateVatNumber(argVatNumber);
    }

    protected boolean validateFiscalCode(String argFiscalCode) {
        int[] array;
        int tmp;
        int mutlipleCounter;
        int missingCounter;

        // First we check the length of the fiscal code
        if (argFiscalCode == null || argFiscalCode.length() != FISCAL_CODE_LENGTH) {
            // If the fiscal code is invalid simply return false.
            return false;
        }

        // Second we check the first digit
        if (argFiscalCode.startsWith("0")) {
            return false;
        }

        // Third make sure the code is numeric and count the occurrences of each digit
        // in the first 10 characters
        try {

            String upCase = argFiscalCode.toUpperCase();
            // Rejects non-numeric input. A leading sign passes here but fails the per-character
            // parse below, which also throws NumberFormatException.
            Long.parseLong(upCase);

            array = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
            // Only the first ten characters are counted, so the check digit is excluded.
            for (int i = 0; i < FISCAL_CODE_LENGTH - 1; i++) {
                tmp = Integer.parseInt(upCase.substring(i, i + 1));
                array[tmp]++;
            }

            // Fourth we check digits occurrence
            mutlipleCounter = -1;
            missingCounter = 0;
            // Loops over the ten digit values 0 to 9, reusing the length bound because
            // FISCAL_CODE_LENGTH - 1 is 10.
            for (int i = 0; i < FISCAL_CODE_LENGTH - 1; i++) {
                switch (array[i]) {
                case 0: // There is a missed digit
                    if (missingCounter == 2) {
                        // We already have two missing digits
                        return false;
                    }
                    missingCounter++;
                    break;
                case 1: // Digit present only one time
                    break;
                case 2:
                case 3: // If a digit is presents two or three times
                    if (mutlipleCounter != -1) {
                        // We already have another multiple digit
                        return false;
                    }
                    // The stored count, 2 or 3, serves only as a marker that a repeated digit was
                    // already seen.
                    mutlipleCounter = array[i];
                    break;
                default:
                    // here array[i] > 3
                    return false;
                }

            }

            // Fifth exactly one digit must repeat and at least one digit must be missing,
            // otherwise the fiscal code is invalid
            if (mutlipleCounter == -1 || missingCounter == 0) {
                return false;
            }

        }
        catch (NumberFormatException ex) {
            return false;
        }

        // Finally calculate the last digit for the control number
        if (validateCheckDigit(argFiscalCode.toUpperCase())) {
            return true;
        }

        return false;
    }

    protected boolean validateVatNumber(String argVatNumber) {
        if (argVatNumber == null || argVatNumber.length() != VAT_NUMBER_LENGTH) {
            return false;
        }

        try {
            Long.parseLong(argVatNumber);
        }
        catch (NumberFormatException ex) {
            return false;
        }

        return true;
    }

    private boolean validateCheckDigit(String argValue) {
        int sum = 0;
        int product = 10;
        for (int i = 0; i < FISCAL_CODE_LENGTH - 1; i++) {
            // For example, digit 8 with the starting product 10 gives sum 8, then product 16 % 11
            // = 5. A sum of 0 is treated as 10, so the product always stays between 1 and 10.
            sum = (Integer.parseInt(argValue.substring(i, i + 1)) + product) % 10;

            if (sum == 0) {
                sum = 10;
            }
            product = (sum * 2) % 11;
        }

        // For example, a final product of 1 gives 11 - 1 = 10, which becomes check digit 0, while
        // a product of 10 gives 1.
        int checksum = ((11 - product) != 10) ? 11 - product : 0;
        if (Integer.parseInt(argValue.substring(FISCAL_CODE_LENGTH - 1, FISCAL_CODE_LENGTH)) != checksum) {
            return false;
        }

        return true;
    }

}
