package oracle.retail.xstore.countrypack.se.validators;

import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.AbstractFiscalCodeValidator;

/**
 * Accepts 11 characters that are all digits once '-' and '+' are removed. Company and personal
 * codes follow the same personal number rules.
 */
public class FiscalCodeValidatorSE extends AbstractFiscalCodeValidator
{
    private static final int VAT_NUMBER_LENGTH = 12;

    /**
     *
     * @param argFiscalCodeS
     * @param argFiscalCode
     * @return verifies the check digit validation
     */
    public boolean checkDigitValidation(String argFiscalCodeS, String argFiscalCode)
    {
        // Worked example: for 640823-3234 the first nine digits weigh to 3+4+0+8+4+3+6+2+6 = 36,
        // so the check digit is 10 - 6 = 4, which matches the last character.
        boolean result = false;
        // ---weighted sum: multiply the 9 first digits by an alternating
        // sequence of '2' and '1' (2 1 2 1 ...)
        // ---After that, if the digit is > 9, add the digit like 25 -> 2+5
        int[] arrayFiscalCodeResult = new int[argFiscalCodeS.length()];
        int multiplyBy = 2;
        int sum = 0;

        for (int i = 0; i < 9; i++)
        {
            arrayFiscalCodeResult[i] = Character.digit(argFiscalCodeS.charAt(i), 10) * multiplyBy;
            // multiply digit by 2 or 1

            if (arrayFiscalCodeResult[i] >= 10)
            // if the digit >= 10 sum both digits separatly
            {
                String temp = Integer.toString(arrayFiscalCodeResult[i]);
                sum = sum + Integer.parseInt(temp.substring(0, 1)) + Integer.parseInt(temp.substring(1, 2));
            }
            else
            {
                sum += arrayFiscalCodeResult[i];
            }
            // swap multiply between 2 and 1
            multiplyBy = (multiplyBy == 2 ? 1 : 2);
        }

        // ---check digit: 10 - unit(sum)
        int checkDigit = 0;
        // ---10 - unit
        checkDigit = 10 - (sum % 10);

        // ---adapt the check digit: 10 = -> 0
        checkDigit = (checkDigit == 10 ? 0 : checkDigit);

        // Index 10 of the unstripped code is its final character, and with one separator present
        // that character is the check digit.
        if (argFiscalCode.substring(10, 11).contentEquals(String.valueOf(checkDigit)))
        {
            result = true;
        }

        return result;
    }

    /**
     *
     * @param argFiscalCodeS
     * @return the date is valid
     */
    public boolean dateValid(String argFiscalCodeS)
    {
        boolean result = false;

        // year, month and day are parsed from the first six digits
        byte byteYear = 0;
        byte byteMonth = 0;
        byte byteDay = 0;

        // Year, month and day take two digits each. The century is unknown, so only the two-digit
        // year is checked.
        byteYear = Byte.parseByte(argFiscalCodeS.subSequence(0, 2).toString().trim());
        byteMonth = Byte.parseByte(argFiscalCodeS.subSequence(2, 4).toString().trim());
        byteDay = Byte.parseByte(argFiscalCodeS.subSequence(4, 6).toString().trim());

        if (dateValidMonthRange(byteMonth) && dateValidLeapYear(byteYear, byteMonth, byteDay)
                && dateValidTyped(byteYear, byteMonth, byteDay))
        {
            result = true;
        }

        return result;
    }

    /**
     *
     * @param byteYear
     * @param byteMonth
     * @param byteDay
     * @return true if day is in the range for given month
     */
    public boolean dateValidTyped(byte byteYear, byte byteMonth, byte byteDay)
    {
        boolean result = byteDay >= 1;

        // switch days according to months
        switch (byteMonth - 1)
        {
        case 0:
        case 2:
        case 4:
        case 6:
        case 7:
        case 9:
        case 11:
        {
            if (byteDay > 31)
            {
                result = false;
            }
            break;
        }
        case 3:
        case 5:
        case 8:
        case 10:
        {
            if (byteDay > 30)
            {
                result = false;
            }
            break;
        }
        case 1:
        {
            byte maxDays = 0;

            // Leap years are decided from the two-digit year alone, so year 00 counts as leap.
            if (byteYear % 4.0 == 0)
            {// leap year
                maxDays = 29;
            }
            else
            {
                maxDays = 28;
            }
            if (byteDay > maxDays)
            {
                result = false;
            }
            break;
        }
        }

        return result;
    }

    /**
     *
     * @param argFiscalCode
     * @param argFiscalCodeS
     * @return checks the length of the fiscal code
     */
    public boolean lenghtValid(String argFiscalCode, String argFiscalCodeS)
    {
        boolean result = true;
        if (argFiscalCode.length() != 11 || !(StringUtils.isNumber(argFiscalCodeS)))
        {
            result = false;
        }
        return result;
    }

    @Override
    public boolean validateFiscalCode(String argFiscalCode, boolean argCompany)
    {
        // argCompany is ignored.
        return validatePersonalIdentityNumber(argFiscalCode);
    }

    public boolean validatePersonalIdentityNumber(String argFiscalCode)
    {
        boolean result = false;

        // strip the separators from the fiscal code
        String argFiscalCodeS = argFiscalCode.replace("-", "");
        argFiscalCodeS = argFiscalCodeS.replace("+", "");

        // The checks short-circuit in order. Length and digits come first because dateValid and
        // the checksum index into the stripped string and would throw on shorter input.
        if (lenghtValid(argFiscalCode, argFiscalCodeS) && dateValid(argFiscalCodeS)
                && checkDigitValidation(argFiscalCodeS, argFiscalCode))
        {
            result = true;
        }

        return result;
    }

    @Override
    public boolean validateVatNumber(String argVatNumber, boolean argCompany) {
        return validateVatNumber(argVatNumber);
    }

    /**
     *
     * @param argVatNumber
     * @return true if VAT number consists of only digits and is 12 digits long
     */
    protected boolean validateVatNumber(String argVatNumber)
    {
        // Null, or any length other than 12, fails without parsing.
        if (argVatNumber != null && argVatNumber.length() == VAT_NUMBER_LENGTH && Character.isDigit(argVatNumber.charAt(0)))
        {
            try
            {
                Long.parseLong(argVatNumber);
                return true;
            }
            catch (NumberFormatException ex)
            {
                return false;
            }
        }
        return false;
    }

    /**
     *
     * @param byteMonth
     * @return true if the month is between 1 and 12
     */
    private boolean dateValidMonthRange(byte byteMonth)
    {
        boolean result = true;

        // if month is < 1 or month > 12
        if (byteMonth < 1 || byteMonth > 12)
        {
            result = false;
        }

        return result;
    }

    /**
     *
     * @param byteYear
     * @param byteMonth
     * @param byteDay
     * @return false if February 29 is given in a year that is not a leap year
     */
    private boolean dateValidLeapYear(byte byteYear, byte byteMonth, byte byteDay)
    {
        boolean result = true;

        // check for years that dont have 29.February and its set to that value
        // in the fiscal code
        if (byteMonth - 1 == 1 && byteYear % 4 != 0 && byteDay > 28)
        {
            return false;
        }

        return result;
    }
}
