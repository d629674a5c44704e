/*
 * Checks VAT numbers against a fixed text pattern and a weighted Mod11 check digit, and accepts
 * every fiscal code. The prefix-aware entry point first runs the inherited country-prefix check
 * and prefix handling, then passes the result to the pattern and checksum test.
 */
package oracle.retail.xstore.countrypack.ch.validators;

import dtv.util.Mod11;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

public class FiscalCodeValidatorCH extends AbstractFiscalCodeValidator
{
    protected static final int VAT_NUMERIC_PART_LENGTH = 9;

    protected static final String VAT_NUMBER_PATTERN = "CHE\\-\\d{3}\\.\\d{3}\\.\\d{3}\\s(MWST|TVA|IVA)";

    protected static final int[] VAT_NUMBER_WEIGHTS = {5, 4, 3, 2, 7, 6, 5, 4};

    @Override
    public boolean validateVatNumber(String argVatNumber, String argCountryPrefix, boolean argCompany)
    {
        if (!validateCountryPrefix(argVatNumber, argCountryPrefix, argCompany))
        {
            return false;
        }

        return validateVatNumber(handlePrefix(argVatNumber, argCountryPrefix, true), argCompany);
    }

    @Override
    protected boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        // Fiscal codes are not validated.
        return true;
    }

    @Override
    protected boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        if (argVatNumber == null)
        {
            return false;
        }

        // The whole value must match, for example CHE-123.456.789 MWST; the suffix may also be TVA
        // or IVA.
        Pattern p = Pattern.compile(VAT_NUMBER_PATTERN);
        Matcher m = p.matcher(argVatNumber);

        if (!m.matches())
        {
            return false;
        }

        // Stripping everything except digits and X leaves the nine digits of the number, because
        // the CHE letters and the suffix contain neither.
        String vatNumberWithExt = argVatNumber.replaceAll("[^X0-9]", "");

        if (vatNumberWithExt.length() != VAT_NUMERIC_PART_LENGTH)
        {
            return false;
        }

        try
        {
            String vatNumber = vatNumberWithExt.substring(0, 8);
            String mod11Char = vatNumberWithExt.substring(8, 9);

            // Mod11.addCheckSum builds a string from the first eight digits and the weights; if it
            // equals the nine input digits, the number is valid.
            String tempVatNumber = Mod11.addCheckSum(vatNumber, VAT_NUMBER_WEIGHTS);

            if (tempVatNumber.equalsIgnoreCase(vatNumberWithExt))
            {
                return true;
            }
            else
            {
                // A mismatch of the same length means the check digit is wrong. A result of
                // another length that ends in "11" is accepted only when the given check digit is
                // 0.
                if (tempVatNumber.length() == vatNumberWithExt.length())
                {
                    return false;
                }
                
                String newCheckDigit = tempVatNumber.substring(tempVatNumber.length() - 2, tempVatNumber.length());

                if (newCheckDigit.equalsIgnoreCase("11"))
                {
                    if ("0".equalsIgnoreCase(mod11Char))
                    {
                        return true;
                    }
                }
            }

            return false;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }
}
