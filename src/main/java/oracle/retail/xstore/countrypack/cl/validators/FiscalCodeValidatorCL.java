package oracle.retail.xstore.countrypack.cl.validators;

import dtv.util.Mod11;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * Validates Chilean VAT numbers (RUT) that carry a trailing check digit, which may be K.
 */
public class FiscalCodeValidatorCL
    extends AbstractFiscalCodeValidator
{
    private static final int VAT_NUMBER_LENGTH = 7;

    /**
     * @param argVatNumber:
     *            this is the value who will have the check digit
     * @return true if the check digit of the value is valid
     * */
    public boolean checkDigitValidation(String argVatNumber)
    {
        int length = argVatNumber.length();

        // Expects at least one character. An empty string throws here before the length checks
        // run.
        String vatNumberNoCheckDigit = argVatNumber.substring(0, length - 1);

        int startDigit = 0;
        // Cleaned length includes the check digit: 7 gives start digit 7, 8 gives 2, 9 gives 3.
        // Any other length is rejected.
        if (length == VAT_NUMBER_LENGTH)
        {
            startDigit = 7;
        }
        // Works for 8 and 9 length RUT.
        else if (length == VAT_NUMBER_LENGTH + 1)
        {
            startDigit = 2;
        }
        else if (length == VAT_NUMBER_LENGTH + 2)
        {
            startDigit = 3;
        }
        else
        {
            return false;
        }

        int restartDigit = 7;

        // Upper-cased so a lower-case 'k' matches "K" below.
        String checkDigit = argVatNumber.substring(length - 1, length).toUpperCase();

        String tempVatNumber = Mod11.addCheckSum(vatNumberNoCheckDigit, startDigit, restartDigit);

        // Return true if the calculated value matches the entered one
        if (tempVatNumber.equalsIgnoreCase(argVatNumber))
        {
            return true;
        }

        // If the length is equal, but no returns true, returns false.
        // In other case, the check digit uses because the length is different than argVatNumber
        if (tempVatNumber.length() == argVatNumber.length())
        {
            return false;
        }

        // Take the check digit obtain.
        String newCheckDigit = tempVatNumber.substring(tempVatNumber.length() - 2, tempVatNumber.length());

        if(newCheckDigit.equalsIgnoreCase("10"))
        {
            // If the calculate check digit is 10, then the check digit entered has a 'k' character
            return "K".equalsIgnoreCase(checkDigit);
        }
        else if(newCheckDigit.equalsIgnoreCase("11"))
        {
            // If the calculate check digit is 11, then the check digit entered has a '0' character
            return "0".equalsIgnoreCase(checkDigit);
        }
        else
        {
            return false;
        }
    }
    
    /**
     * {@inheritDoc}
     * */
    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {

        // argCompany is ignored: the same check-digit rule applies to companies and individuals.
        return validateVatNumber(argVatNumber);
    }
    
    /**
     * {@inheritDoc}
     * */
    @Override
    protected boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        // Accepts every fiscal code; this class only checks VAT numbers.
        return true;
    }
    
    /**
     * @param argVatNumber
     * @return if argVatNumber has a valid check digit for vat number
     */
    protected boolean validateVatNumber(String argVatNumber)
    {
        // Removes any dots or hyphens '-' and '.'
        String argVatNumberClean = argVatNumber.replace("-", "");
        argVatNumberClean = argVatNumberClean.replace(".", "");

        // Example: "12.345.678-5" becomes "123456785", length 9, which is inside the 7 to 9 range.
        if (argVatNumberClean == null || argVatNumberClean.length() < VAT_NUMBER_LENGTH
                || argVatNumberClean.length() > VAT_NUMBER_LENGTH + 2)
        {
            return false;
        }
        
        // If the vatNumber isn't number return false;
        if (!StringUtils.isNumber(argVatNumberClean.substring(0, argVatNumberClean.length() - 1)))
        {
            return false;
        }

        return checkDigitValidation(argVatNumberClean);
    }
}
