/*
 * Validates AT VAT numbers while accepting any fiscal code unchecked. A VAT number is valid when
 * it has exactly nine characters, starts with U in either case, and its remaining eight characters
 * parse as a long.
 */
package oracle.retail.xstore.countrypack.at.validators;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * Validator for AT Fiscal numbers (VAT/Tax ID).
 *
 */
public class FiscalCodeValidatorAT extends AbstractFiscalCodeValidator {

    protected static final int VAT_NUMBER_LENGTH = 9;

    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        return true; // fiscal codes are accepted without checks
    }

    protected boolean validateVatNumber(String argVatNumber) {
        // A null or wrong-length input goes straight to false; for example, U1234567 has eight
        // characters and is rejected.
        if (argVatNumber != null && argVatNumber.length() == VAT_NUMBER_LENGTH) {
            String upCase = argVatNumber.toUpperCase();

            if (!upCase.startsWith("U")) {
                return false;
            }

            try {
                // U12345678 passes; Long.parseLong also accepts a leading sign, so U+1234567
                // passes too.
                Long.parseLong(upCase.substring(1));
                return true;
            } catch (NumberFormatException ex) {
                /* Ignore parse errors, return false */
            }
        }
        return false;
    }

    @Override
    protected boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        // The company flag is ignored, so companies and individuals get the same check.
        return validateVatNumber(argVatNumber);
    }
}
