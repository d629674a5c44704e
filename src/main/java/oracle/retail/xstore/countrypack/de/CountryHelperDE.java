package oracle.retail.xstore.countrypack.de;

import dtv.xst.dao.trl.IRetailTransaction;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;
import oracle.retail.xstore.countrypack.common.IReceiptNumberAccess;

/**
 * Fiscal Code and VAT number functionality for Germany.
 */
public class CountryHelperDE extends AbstractFiscalCodeValidator implements IReceiptNumberAccess
{
    protected static final int FISCAL_CODE_LENGTH = 11;
    protected static final int VAT_NUMBER_LENGTH = 11;
    
    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.IReceiptNumberAccess#getReceiptNumber(dtv.xst.dao.trl.IRetailTransaction)
     */
    @Override
    public String getReceiptNumber(IRetailTransaction argTrans)
    {
        // The receipt number is the transaction's fiscal number, as set by AssignSequenceOp.
        return argTrans.getFiscalNumber();
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.IFiscalCodeValidator#validateFiscalCode(java.lang.String, boolean)
     */
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        // argCompany is ignored; persons and companies follow the same rules.
        return validateFiscalCode(argFiscalCode);
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.IFiscalCodeValidator#validateVatNumber(java.lang.String, boolean)
     */
    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        return validateVatNumber(argVatNumber);
    }
    
    /**
     * Fiscal Code validator.
     *
     * @param argFiscalCode
     * @return boolean: true if valid fiscal code
     */
    protected boolean validateFiscalCode(String argFiscalCode)
    {
        // A null code, or any length other than 11, fails before any parsing.
        if (argFiscalCode == null || argFiscalCode.length() != FISCAL_CODE_LENGTH)
        {
            return false;
        }
        // A leading zero is never valid.
        if (argFiscalCode.startsWith("0"))
        {
            return false;
        }
        // Long.parseLong accepts a leading sign, but the per-digit parse below does not, so a '+'
        // or '-' ends in the catch and returns false.
        try
        {
            String upCase = argFiscalCode.toUpperCase();
            // Check a digit string
            Long.parseLong(upCase);

            // Check to see if the number of occurrences fits the rules
            int[] array = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            // Only the first 10 digits are counted; the 11th is the check digit.
            for (int i = 0; i < 10; i++)
            {
                int fromString = Integer.parseInt(upCase.substring(i, i+1));
                array[fromString]++;
            }
            boolean twice = false;
            boolean missing = false;
            for (int i = 0; i < 10; i++)
            {
                // Among the first 10 digits, exactly one digit appears twice and exactly one is
                // absent. For example, 1234567891 passes (1 twice, 0 missing). A third occurrence,
                // a second duplicate or a second missing digit fails.
                switch (array[i])
                {
                    case 0:
                        if (missing) return false;
                        else missing = true;
                        break;
                    case 1:
                        break;
                    case 2:
                        if (twice) return false;
                        else twice = true;
                        break;
                    default:
                        return false;
                }
            }
            if (! (twice && missing)) return false;

            // Checking the checksum numbers
            if (validateCheckDigit(upCase)) return true;
            else return false;
        }
        catch (NumberFormatException e)
        {
        }
        return false;
    }
    
    /** 
     * VAT Number validator.
     *
     * @param argVatNumber
     * @return boolean: true if valid VAT number
     */
    protected boolean validateVatNumber(String argVatNumber)
    {
        if (argVatNumber == null || argVatNumber.length() != VAT_NUMBER_LENGTH)
        {
            return false;
        }
        String upCase = argVatNumber.toUpperCase();
        // Case-insensitive prefix, so "de" also passes; the remaining 9 characters must parse as a
        // long.
        if (!upCase.startsWith("DE"))
        {
            return false;
        }
        try
        {
            // Check a digit string
            Long.parseLong(upCase.substring(2));
        }
        catch (NumberFormatException e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Check the value of the check digit (i.e. the last digit).
     *
     * @param argValue - String containing the candidate fiscal code whose validity is to be checked
     * @return boolean: true if valid check digit
     */
    private boolean validateCheckDigit(String argValue)
    {
        // Each digit folds into a running product, starting at 10. For a first digit 1: sum = 11 %
        // 10 = 1 and product = 2. A sum of 0 becomes 10, so product stays in 1..10.
        int sum = 0;
        int product = 10;
        for (int i = 0; i < 10; i++)
        {
            sum= (Integer.parseInt(argValue.substring(i, i+1)) + product) % 10;
            if (sum == 0) sum = 10;
            product = (sum * 2) % 11; 
        }
        // With product in 1..10, checksum is 1..10; 10 is mapped to 0, so the check digit is a
        // single digit.
        int checksum = 11 - product;
        if (checksum == 10) checksum = 0;
        // Index 10 is the 11th character; VAT_NUMBER_LENGTH equals FISCAL_CODE_LENGTH here.
        if (Integer.parseInt(argValue.substring(VAT_NUMBER_LENGTH-1, VAT_NUMBER_LENGTH)) != checksum) return false;
        return true;
    }
}
