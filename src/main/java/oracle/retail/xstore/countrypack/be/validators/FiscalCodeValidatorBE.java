/*
 * Validates Belgian fiscal numbers by their pattern and a mod-97 check digit, and VAT numbers by
 * their length and a numeric parse. validateFiscalCode strips separators, left-pads to twelve
 * digits, then compares the last two digits against the first ten.
 */
package oracle.retail.xstore.countrypack.be.validators;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * Validator for Belgian fiscal and VAT numbers
 */
public class FiscalCodeValidatorBE extends AbstractFiscalCodeValidator
{
    protected static final int FISCAL_NUMBER_LENGTH = 12;

    /**
     * An optional leading "2" gives twelve digits; without it there are eleven, and they are
     * zero-padded below.
     */
    protected static final String FISCAL_NUMBER_PATTERN = "2?\\d{2}\\.\\d{2}\\.\\d{2}\\-\\d{3}[\\.\\-]\\d{2}";
    protected static final int VAT_NUMBER_LENGTH = 10;

    /** {@inheritDoc} */
    @Override
    protected boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        if (argFiscalCode == null)
        {
            return false;
        }

        Pattern p = Pattern.compile(FISCAL_NUMBER_PATTERN);
        Matcher m = p.matcher(argFiscalCode);

        if (!m.matches())
        {
            return false;
        }

        String fiscalNumberWithCheckDigit = argFiscalCode.replaceAll("[^0-9]", "");
        // Padding keeps the check digits at index 10 and 11 in both forms.
        if (fiscalNumberWithCheckDigit.length() == FISCAL_NUMBER_LENGTH - 1)
        {
            fiscalNumberWithCheckDigit = "0".concat(fiscalNumberWithCheckDigit);
        }
        try
        {
            Long fiscalNumber = Long.parseLong(fiscalNumberWithCheckDigit.substring(0, VAT_NUMBER_LENGTH));
            Long checkDgit = Long.parseLong(fiscalNumberWithCheckDigit.substring(VAT_NUMBER_LENGTH));

            // If the first ten digits leave remainder 5, the check must be 92; remainder 0
            // requires 97.
            return checkDgit == (((long) 97) - (fiscalNumber % 97));
        }
        catch (NumberFormatException exc)
        {
            return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        if (argVatNumber != null && argVatNumber.length() == VAT_NUMBER_LENGTH)
        {
            try
            {
                // The parsed value is discarded; only its numeric form matters.
                Long.parseLong(argVatNumber);
                return true;
            }
            catch (NumberFormatException exc)
            {
                return false;
            }
        }
        return false;
    }
}
