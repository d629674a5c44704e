package oracle.retail.xstore.countrypack.fr.validators;

import dtv.util.Mod10;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * FiscalCodeValidatorFR checks for validity of Fiscal Code and VAT number.
 */
public class FiscalCodeValidatorFR extends AbstractFiscalCodeValidator
{
    private static final int FISCAL_CODE_LENGTH = 15;
    private static final int VAT_NUMBER_LENGTH = 11;

    /**
     * argCompany is ignored, so persons and companies follow the same rules.
     */
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        return validateFiscalCode(argFiscalCode);
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        return validateVatNumber(argVatNumber);
    }

    protected boolean validateFiscalCode(String argFiscalCode)
    {

        /*
         * Validate the basic format of the Fiscal Code: it must be exactly 15
         * characters, the last two being a mod-97 check value.
         */
        if (argFiscalCode == null || argFiscalCode.length() != FISCAL_CODE_LENGTH)
        {
            return false;
        }

        try
        {
            // Upper-casing lets a lowercase a or b be handled as A or B below.
            String fiscalCode = argFiscalCode.toUpperCase();

            int sexType = Integer.parseInt(fiscalCode.substring(0, 1));

            if (sexType <= 0 || (sexType > 4 && sexType != 7 && sexType != 8))
            {
                return false;
            }

            // Parsed only to reject non-digits: a NumberFormatException reaches the catch, and the
            // method returns false.
            Integer.parseInt(fiscalCode.substring(1, 3));
            int monthPart = Integer.parseInt(fiscalCode.substring(3, 5));

            if (monthPart <= 0 || (monthPart > 12 && monthPart != 62 && monthPart != 63))
            {
                return false;
            }

            // Parsed only to reject non-digits, like the check above.
            Integer.parseInt(fiscalCode.substring(10, 13));

            // The checksum reads the first 13 characters as one number, in which position 6 has
            // place value 1,000,000. An A or B there is read as 0, and then 1,000,000 or 2,000,000
            // is subtracted.
            String corsicId = fiscalCode.substring(6, 7);

            long numValue = 0L;
            if (corsicId.equals("A") || corsicId.equals("B"))
            {
                numValue = Long.parseLong(fiscalCode.replace("A", "0").replace("B", "0").substring(0, 13));

                if (corsicId.equals("A"))
                {
                    numValue = numValue - 1000000L;
                }
                else
                {
                    numValue = numValue - 2000000L;
                }
            }
            else
            {
                numValue = Long.parseLong(fiscalCode.substring(0, 13));
            }

            int checkSum = Integer.parseInt(fiscalCode.substring(13, 15));

            // The check value is 97 minus the remainder. For example, remainder 5 needs 92, and
            // remainder 0 needs 97, so a code ending in 00 never passes.
            int intRest = (int)(numValue % 97L);

            return checkSum == 97L - intRest;

        }
        catch (NumberFormatException e)
        {
            // non-numeric parts make the code invalid
        }

        return false;
    }

    /**
     * France - VAT number validation using Mod10 on the digits after the
     * two-character prefix.
     * 
     * @param argVatNumber
     *            string tax number
     * @return true if vat number is valid.
     */
    protected boolean validateVatNumber(String argVatNumber)
    {
        if (argVatNumber == null || argVatNumber.length() != VAT_NUMBER_LENGTH)
        {
            return false;
        }

        // The two-character prefix is not checked here; only the nine characters after it go to
        // Mod10.
        return Mod10.verifyChecksum(argVatNumber.substring(2));
    }
}
