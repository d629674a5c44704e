package oracle.retail.xstore.countrypack.nl;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;

/**
 * This type handles all the validation code for the Netherlands.
 */
public class CountryHelperNL implements IFiscalCodeValidator
{

    /**
     * This constant represents the length for the fiscal code 1.
     */
    protected static final int  FISCAL_CODE_LENGTH_1 = 8;

    /**
     * This constant represents the length for the fiscal code 2.
     */
    protected static final int  FISCAL_CODE_LENGTH_2 = 9;

    /**
     * This constant represents the length for the VAT number.
     */
    protected static final int  VAT_NUMBER_LENGTH = 14;

    /**
     * Constructor
     */
    public CountryHelperNL()
    {
        super();
    }

    /**
     * See base class for description.
     * <p>
     * This method ignores the <code>argCompany</code> attribute. This attribute does NOT apply in the Netherlands.
     *
     * @see oracle.retail.xstore.countrypack.common.IFiscalCodeValidator#validateFiscalCode(java.lang.String, boolean)
     */
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        // argCompany is dropped, so persons and companies are checked by the same rule.
        return validateFiscalCode(argFiscalCode);
    }

    /**
     * See base class for description.
     * <p>
     * This method ignores the <code>argCompany</code> attribute. This attribute does NOT apply in the Netherlands.
     *
     * @see oracle.retail.xstore.countrypack.common.IFiscalCodeValidator#validateVatNumber(java.lang.String, boolean)
     */
    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        return validateVatNumber(argVatNumber);
    }

    /**
     * This method can be used to validate a Dutch fiscal code.
     * The code must have 8 or 9 digits and pass a weighted
     * modulo 11 check, where the last digit is weighted negatively.
     * <p>
     *
     * @param argFiscalCode
     *            the value to be evaluated
     * @return <code>true</code> on success, <code>false</code> otherwise.
     */
    protected boolean validateFiscalCode(String argFiscalCode)
    {
        // Length is checked first, so null and any length other than 8 or 9 return false before
        // the loop runs.
        if (argFiscalCode != null && (argFiscalCode.length() == FISCAL_CODE_LENGTH_1 || argFiscalCode.length() == FISCAL_CODE_LENGTH_2))
        {
            try
            {
                String upCase = argFiscalCode.toUpperCase();
                long sum = 0L;

                // Each digit is weighted by its distance from the end: 9 down to 2 for a 9-digit
                // code, 8 down to 2 for an 8-digit one, and -1 for the last digit. Example:
                // 123456782 gives 1*9+2*8+3*7+4*6+5*5+6*4+7*3+8*2 = 156, minus 2 = 154 = 14*11, so
                // it passes.
                for (int i=0;i<upCase.length();i++)
                {
                    int k = 1;

                    if (upCase.length()-i == 1)
                    {
                        k = -1;
                    }

                    // Any non-digit character, including a lone sign, makes parseInt throw and
                    // ends in the catch below.
                    sum += Integer.parseInt(upCase.substring(i, i+1)) * k * (upCase.length()-i);
                }

                return sum%11 == 0;
            }
            catch (NumberFormatException ex)
            {
                return false; // Not a number
            }
        }
        return false;
    }

    /**
     * This method can be used to validate VAT number.
     * This is the National VAT/GST id for citizens
     * and companies in Netherlands. One of these values
     * is usually required with each commercial transaction.
     * <p>
     *
     * @param argVatNumber
     *            the value to be evaluated
     * @return <code>true</code> on success, <code>false</code> otherwise.
     */
    protected boolean validateVatNumber(String argVatNumber)
    {
        // The length check comes first so the fixed substring positions below never run past the
        // end. Expected layout is NL, nine digits, B, two digits, e.g. NL123456789B01; lowercase
        // input passes after toUpperCase.
        if (argVatNumber != null && argVatNumber.length() == VAT_NUMBER_LENGTH)
        {
            String upCase = argVatNumber.toUpperCase();

            if (!upCase.startsWith("NL"))
            {
                return false;
            }

            if (!"B".equals(upCase.substring(11, 12)))
            {
                return false;
            }

            try
            {
                // Only the layout is checked, with no checksum. Nine digits stay below
                // Integer.MAX_VALUE, so a digit group cannot overflow.
                if (!Character.isDigit(upCase.charAt(2)) || !Character.isDigit(upCase.charAt(12)))
                {
                    return false;
                }
                Integer.parseInt(upCase.substring(2, 11));
                Integer.parseInt(upCase.substring(12, 14));
                return true;
            }
            catch (NumberFormatException ex)
            {
                return false; // Not numbers.
            }
        }
        return false;
    }

}
