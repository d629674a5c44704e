package oracle.retail.xstore.countrypack.gb;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;

/**
 * Provides validation support for the United Kingdom (GB).
 */
public class CountryHelperGB implements IFiscalCodeValidator
{
    protected static final int FISCAL_CODE_LENGTH = 9;

    /**
     * Accepted VAT lengths include the GB prefix. 11 is GB plus 9 digits, 14 adds a 3-digit
     * suffix, and 7 is GB plus GD or HA and three digits.
     */
    protected static final int VAT_NUMBER_LENGTH_1 = 11;

    protected static final int VAT_NUMBER_LENGTH_2 = 14;

    protected static final int VAT_NUMBER_LENGTH_3 = 7;

    public CountryHelperGB()
    {
    }

    /**
     * Validates a fiscal code against the country's business rules. The value of argCompany is
     * not considered in this country implementation.
     * 
     * @param argFiscalCode Fiscal code to use during validation
     * @param argCompany <code>True</code> if the argFiscalCode value is a company, else
     *            <code>false</code>
     * @return <code>true</code> is validation passed for the supplied fiscal code
     */
    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        return (this.validateFiscalCode(argFiscalCode));
    }

    /**
     * Validates a Vat number against the country's business rules. The value of argCompany is
     * not considered in this country implementation.
     * 
     * @param argVatNumber Vat number to use during validation
     * @param argCompany <code>True</code> if the argVatNumber value is a company, else
     *            <code>false</code>
     * @return <code>true</code> is validation passed for the supplied VatNumber
     */
    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany)
    {
        return this.validateVatNumber(argVatNumber);
    }

    /**
     * Validates a fiscal code against the country's business rules.
     * 
     * @param argFiscalCode The fiscal code to validate.
     * @return True if the fiscal code is valid, false if it's not.
     */
    protected boolean validateFiscalCode(String argFiscalCode)
    {
        boolean retValue = false;

        // A null code or one that is not 9 characters long fails at once.
        if (argFiscalCode == null || argFiscalCode.length() != FISCAL_CODE_LENGTH)
        {
            // wrong length string isn't valid so we're done here
            return (retValue);
        }

        // upper case the string as we need to check for both upper and
        // lower case values
        String fiscalCode = argFiscalCode.toUpperCase();

        // check the two character prefix
        String prefix = fiscalCode.substring(0, 2);
        // These listed prefixes are accepted before the general letter rule below, so some of
        // them, such as FY and OO, pass even though that rule would reject them.
        if ("OO".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if ("CR".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if ("FY".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if ("MW".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if ("NC".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if ("PP".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if ("PZ".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if ("TN".equalsIgnoreCase(prefix))
        {
            retValue = true;
        }
        else if (   !prefix.contains("D")
                 && !prefix.contains("F")
                 && !prefix.contains("I")
                 && !prefix.contains("Q")
                 && !prefix.contains("U")
                 && !prefix.contains("V")
                 && !"O".equalsIgnoreCase(prefix.substring(1, 2)))
        {
            retValue = true;
        }

        // if we're still valid then check the last char
        if (retValue)
        {
            // Index 8 is the last character and must be A to D. The middle six characters are not
            // checked here.
            String check = fiscalCode.substring(8);
            if (    !"A".equalsIgnoreCase(check)
                 && !"B".equalsIgnoreCase(check)
                 && !"C".equalsIgnoreCase(check)
                 && !"D".equalsIgnoreCase(check))
            {
                retValue = false;
            }
        }

        return (retValue);
    }

    /**
     * Validates a Vat number against the country's business rules.
     * 
     * @param argVatNumber The VAT number to validate.
     * @return True if the VAT number is valid, false if it's not.
     */
    protected boolean validateVatNumber(String argVatNumber)
    {
        boolean retValue = false;

        if (    argVatNumber == null
             || (   argVatNumber.length() != VAT_NUMBER_LENGTH_1
                 && argVatNumber.length() != VAT_NUMBER_LENGTH_2
                 && argVatNumber.length() != VAT_NUMBER_LENGTH_3))
        {
            // wrong length no matter what it is, so don't even bother
            return (retValue);
        }
        // else ...
        // upper case our string value since we need to look at that
        String vatNumber = argVatNumber.toUpperCase();
        // The prefix is tested on the upper-cased copy, so a lower-case gb is accepted.
        if (!vatNumber.startsWith("GB"))
        {
            // every VAT number starts out with the same two characters
            return (retValue); // it's bad, dude...
        }

        // otherwise it's a good start ... check the rest of the string
        vatNumber = vatNumber.substring(2);
        // Every parseInt below, including those in validateMod97, throws NumberFormatException on
        // a non-digit. The catch turns that into false.
        try
        {
            // if the length is 7 we're dealing with GD and HA numbers
            if (argVatNumber.length() == VAT_NUMBER_LENGTH_3)
            {
                // GD needs the last three digits in 000-499, and HA needs 500-999. A 7-character
                // value that passes skips the mod-97 test, because neither length branch below
                // applies to it.
                if (vatNumber.startsWith("GD"))
                {
                    // ok, so we're a GD number and now we have to reject
                    // any value greater than 499 at the very end
                    if (Integer.parseInt(vatNumber.substring(2)) < 500)
                    {
                        retValue = true;
                    }
                    else
                    {
                        // bzzzt...bad number, try again
                        return (retValue);
                    }
                }
                else if (vatNumber.startsWith("HA"))
                {
                    // ok, so we're an HA number and now we have to reject
                    // any value less than 500 at the very end
                    if (Integer.parseInt(vatNumber.substring(2)) >= 500)
                    {
                        retValue = true;
                    }
                    else
                    {
                        // bzzzt...bad number, try again
                        return (retValue);
                    }
                }
                else
                {
                    // neither GD nor HA, so not valid
                    return (retValue);
                }
            }

            if (vatNumber.startsWith("0"))
            {
                if (Integer.parseInt(vatNumber.substring(1, 2)) > 0)
                {
                    // if the 2nd character is greater than a 0 then bad sign
                    return (retValue);
                }
            }

            // ok, now we've dealt with all the weird ones -- now the normal ones
            if (argVatNumber.length() == VAT_NUMBER_LENGTH_1)
            {
                // With 11 characters, vatNumber holds 9 digits. The first 7 are weighted and the
                // last 2 are the check digits.
                retValue = validateMod97(vatNumber, vatNumber.substring(7));
            }
            else if (argVatNumber.length() == VAT_NUMBER_LENGTH_2)
            {
                // With 14 characters, the check digits are the 8th and 9th of 12 digits. The
                // trailing 3 take no part in the check.
                retValue = validateMod97(vatNumber, vatNumber.substring(7, 9));
            }
        }
        catch (NumberFormatException nfe)
        {
            retValue = false;
        }

        return (retValue);
    }

    /**
     * Provides the math to do the MOD-97 calculation.
     * 
     * @param argValue The value to compute against.
     * @param argCheckDigit The check digit(s).
     * @return True if valid, false if not.
     */
    private boolean validateMod97(String argValue, String argCheckDigit)
    {
        int total = 0;
        // Weights run from 8 down to 2 over the first 7 digits. For example, 1234567 gives
        // 8+14+18+20+20+18+14 = 112.
        int weight = 8;

        // the algorithm tells us to start with 8 and walk backwards down to 2
        for (int i = 0; i < 7; i++, weight--)
        {
            int tmp = Integer.parseInt(argValue.substring(i, i + 1));
            total += (tmp * weight);
        }

        // subtract 97 until the total is no longer positive
        while (total > 0)
        {
            // yeah, slow, but it works !
            total -= 97;
        }

        // sometimes the number requires us to be less than base product
        total = Math.abs(total);

        // check to see if we're good -- first try as is
        if (Integer.parseInt(argCheckDigit) == total)
        {
            // Subtracting 97 until the total is not positive, then taking the absolute value,
            // yields 97 minus the remainder. 112 becomes 15 and then -82, so check digits 82 pass
            // here. A multiple of 97 yields 0.
            return (true);
        }

        // if we're still here, then we get to try the +42 or +55 tests
        total %= 97;
        // In the second test the remainder is shifted by 55 modulo 97, subtracting 55 or adding
        // 42, which is 97 minus 55. For 82 this gives 27, so check digits 27 also pass.
        if (total >= 55)
        {
            total -= 55;
        }
        else
        {
            total += 42;
        }

        if (total == Integer.parseInt(argCheckDigit))
        {
            return (true);
        }

        // didn't pass, return not valid
        return (false);
    }
}
