/*
 * Checks fiscal codes and VAT numbers by their length, the parts that must parse as numbers, and
 * fixed two-character codes. Both interface methods ignore the company flag and pass the value to
 * protected single-argument overloads, which subclasses can override.
 */
package oracle.retail.xstore.countrypack.ca;

import dtv.util.Mod10;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;

/**
 * Provides Canada specific helper methods.
 */
public class CountryHelperCA implements IFiscalCodeValidator
{
    protected static final int FISCAL_CODE_LENGTH = 9;
    protected static final int VAT_NUMBER_LENGTH_1 = 16;
    protected static final int VAT_NUMBER_LENGTH_2 = 15;

    /**
     * @see oracle.retail.xstore.countrypack.common.IFiscalCodeValidator#validateFiscalCode(java.lang.String, boolean)
     */
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        // The company flag plays no part in the result.
        return validateFiscalCode(argFiscalCode);
    }

    /**
     * @see oracle.retail.xstore.countrypack.common.IFiscalCodeValidator#validateVatNumber(java.lang.String, boolean)
     */
    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        return validateVatNumber(argVatNumber);
    }

    /**
     * Validates a fiscal code.
     */
    protected boolean validateFiscalCode(String argFiscalCode)
    {
        // A null or wrongly sized code fails before any parsing, so the parse below never sees
        // null.
        if (argFiscalCode == null || argFiscalCode.length() != FISCAL_CODE_LENGTH)
        {
            return false;
        }

        // Long.parseLong also accepts a leading sign, so this step alone does not reject a value
        // such as "+12345678"; the checksum then decides.
        try
        {
            // Should be all numeric
            Long.parseLong(argFiscalCode);
        }
        catch (NumberFormatException exc)
        {
            return false;
        }

        return Mod10.verifyChecksum(argFiscalCode);
    }

    /**
     * Validates a VAT number.
     */
    protected boolean validateVatNumber(String argVatNumber)
    {
        // Only the 16- and 15-character forms are accepted; any other length fails at once.
        if (argVatNumber == null || (argVatNumber.length() != VAT_NUMBER_LENGTH_1 && argVatNumber.length() != VAT_NUMBER_LENGTH_2))
        {
            return false;
        }

        // Upper-casing here lets the substring checks below work on one normalized copy.
        String upCase = argVatNumber.toUpperCase();

        // In the 16-character form, the first ten characters must parse, begin with 11, 22 or 33,
        // and the characters from index 12 on must parse.
        if (argVatNumber.length() == VAT_NUMBER_LENGTH_1)
        {
            try
            {
                Long.parseLong(upCase.substring(0, 10));
                String companyLegalForm = upCase.substring(0, 2);
                if (!"11".equalsIgnoreCase(companyLegalForm) && !"22".equalsIgnoreCase(companyLegalForm)
                        && !"33".equalsIgnoreCase(companyLegalForm))
                {
                    return false;
                }
                Long.parseLong(upCase.substring(12));
                if (!"TQ".equalsIgnoreCase(upCase.substring(10, 12)))
                {
                    return true;
                }
            }
            catch (NumberFormatException exc)
            {
                return false;
            }
        }
        else
        {
            try
            {
                // In the 15-character form, for example "123456789RT0001": "123456789" parses,
                // "RT" is in the accepted set, and "0001" parses, so the result is true.
                Long.parseLong(upCase.substring(0, 9));
                String code = upCase.substring(9, 11);
                if ("RC".equalsIgnoreCase(code) || "RM".equalsIgnoreCase(code)
                        || "RP".equalsIgnoreCase(code) || "RT".equalsIgnoreCase(code))
                {
                    Long.parseLong(upCase.substring(11));
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (NumberFormatException e)
            {
                return false;
            }
        }
        return true;

    }
}
