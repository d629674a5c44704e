/*
 * Validates this country's fiscal identifiers. Fiscal codes are accepted without any check. A VAT
 * number must be exactly 15 characters long, start with a two-digit number from 1 to 34, and have
 * Z as its fourteenth character. The two-argument override ignores the company flag and uses the
 * same check.
 */
package oracle.retail.xstore.countrypack.in.validators;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

public class FiscalCodeValidatorIN extends AbstractFiscalCodeValidator
{
    protected static final int VAT_NUMBER_LENGTH = 15;
    
    public FiscalCodeValidatorIN()
    {
        /* nothing to do */
    }

    @Override
    public boolean validateFiscalCode ( String argFiscalCode , boolean argCompany )
    {
        /* fiscal codes are always accepted */
        return true;
    }

    protected boolean validateVatNumber(String argVatNumber )
    {
        if(argVatNumber != null && argVatNumber.length() == VAT_NUMBER_LENGTH)
        {
            try
            {
                // The first two characters must parse as an integer: "07…" gives 7 and passes,
                // while "35…" gives 35 and is rejected.
                long firstTwoNumbers = Integer.parseInt(argVatNumber.substring(0, 2));
                
                // First two digits must be between 1 and 34
                if(firstTwoNumbers <= 0 || firstTwoNumbers >= 35)
                {
                    return false;
                }
            }
            catch(NumberFormatException nfe)
            {
                // A prefix such as "AB" cannot be parsed and is rejected here.
                return false;
            }
            
            String upCase = argVatNumber.toUpperCase();
            // Fourteenth character must be Z
            if(!("" + upCase.charAt(13)).equals("Z"))
            {
                return false;
            }
            
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    protected boolean validateVatNumber(String argVatNumber , boolean argCompany)
    {   // Just need one type
        // Companies and individuals share one VAT format, so the flag is unused.
        return validateVatNumber(argVatNumber);
    }

}
