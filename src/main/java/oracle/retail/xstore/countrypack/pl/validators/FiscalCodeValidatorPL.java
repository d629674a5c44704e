/*
 * Checks Polish fiscal codes and VAT numbers. Each must be non-null, have a fixed length and pass
 * StringUtils.isPositiveDigit, and its last digit must equal a checksum built from the leading
 * digits and a weight table. The public overrides ignore the company flag and forward to the
 * protected one-argument checks, which return false instead of throwing on bad input.
 */
package oracle.retail.xstore.countrypack.pl.validators;

import dtv.util.Mod11;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * <p>This class validates Fiscal Codes and VAT numbers used in the PL fiscalization process. Both values must
 * be made of digits only and have the expected length; the last digit is checked against a weighted checksum.
 * </p>
 *
 */
public class FiscalCodeValidatorPL extends AbstractFiscalCodeValidator {

    protected static final int FISCAL_CODE_LENGTH = 11;
    /**
     * Ten weights for the first ten of the eleven fiscal code digits; the eleventh digit is the
     * check digit.
     */
    protected static final int FISCAL_CODE_WEIGHTS[] = {1, 3, 7, 9, 1, 3, 7, 9, 1, 3};
    protected static final int VAT_NUMBER_LENGTH = 10;
    protected static final int VAT_NUMBER_WEIGHTS[] = {6, 5, 7, 2, 3, 4, 5, 6, 7};

    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany) {
        return validateFiscalCode(argFiscalCode);
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        return validateVatNumber(argVatNumber);
    }

    /**
     * Adds each leading digit times its weight, reading as many digits as there are weights, so
     * the string must be at least that long and all digits in that range.
     */
    protected int calculateSum(String argNumericString, int[] argWeights) {

        int retval = 0;

        for(int i = 0; i < argWeights.length; i++) {

            retval += (Integer.parseInt(argNumericString.substring(i, i + 1)) * argWeights[i]);
        }

        return (retval);
    }

    protected boolean validateFiscalCode(String argFiscalCode) {

        if(argFiscalCode != null && argFiscalCode.length() == FISCAL_CODE_LENGTH) {
            if(!StringUtils.isPositiveDigit(argFiscalCode)) {
                return false;
            }
            int sum = calculateSum(argFiscalCode, FISCAL_CODE_WEIGHTS);
            // Turns the sum into one check digit. For 12345678903 the weighted sum is 217, 217%10
            // is 7, and 10-7 gives 3, which matches the last digit. A multiple of ten gives 0, not
            // 10.
            sum = sum%10 == 0? 0 :10-sum%10;

            return String.valueOf(sum).equals(String.valueOf(argFiscalCode.charAt(argFiscalCode.length()-1)));
        }
        return false;
    }

    protected boolean validateVatNumber(String argVatNumber) {
        if(argVatNumber != null && argVatNumber.length() == VAT_NUMBER_LENGTH) {
            if(!StringUtils.isPositiveDigit(argVatNumber)) {
                return false;
            }
            int sum = Mod11.computeSum(argVatNumber, VAT_NUMBER_WEIGHTS);

            // A sum of 10 or more has two characters and so never equals the single last digit.
            return String.valueOf(sum).equals(String.valueOf(argVatNumber.charAt(argVatNumber.length()-1)));

        }
        return false;
    }
}
