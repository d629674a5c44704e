package oracle.retail.xstore.countrypack.it;

import dtv.util.Mod10;

/**
 * Helper methods for validating Italian lottery codes.
 */
public class CountryHelperIT
{
    protected static final int FISCAL_CODE_LENGTH = 16;
    protected static final int VAT_NUMBER_LENGTH = 11;
    
    protected static final String LOTTERY_CHECK_DIGIT_VALIDATION_NONE = "None";
    protected static final String LOTTERY_CHECK_DIGIT_VALIDATION_FISCALCODE = "FiscalCode";
    protected static final String LOTTERY_CHECK_DIGIT_VALIDATION_MOD10 = "Mod10";
    /**
     * Type of check digit validation applied to lottery codes.
     */
    protected String lotteryCheckDigitValidationType_ = "None";

    /**
     * Get the lotteryCheckDigitValidationType_ field
     *
     * @return lotteryCheckDigitValidationType_
     */
    public String getLotteryCheckDigitValidationType()
    {
        return lotteryCheckDigitValidationType_;
    }

    /**
     * Set the lotteryCheckDigitValidationType_ field
     *
     * @param argLotteryCheckDigitValidationType lotteryCheckDigitValidationType field string
     */
    public void setLotteryCheckDigitValidationType( String argLotteryCheckDigitValidationType )
    {
        lotteryCheckDigitValidationType_ = argLotteryCheckDigitValidationType;
    }
    
    /**
     * Check the Italian Lottery code
     * 
     * @param argLotteryCode
     * @param argExpectedLotteryCodeLength
     * @return true if the lottery code has the expected length and passes the configured check digit validation
     */
    public boolean validateLotteryCode( String argLotteryCode, int argExpectedLotteryCodeLength)
    {
        if(argLotteryCode != null && argLotteryCode.length() == argExpectedLotteryCodeLength)
        {
            switch (getLotteryCheckDigitValidationType())
            {
                case LOTTERY_CHECK_DIGIT_VALIDATION_FISCALCODE:
                    return validateCheckDigitCode(argLotteryCode, argExpectedLotteryCodeLength);
                case LOTTERY_CHECK_DIGIT_VALIDATION_MOD10:
                    return Mod10.verifyChecksum(argLotteryCode);
                case LOTTERY_CHECK_DIGIT_VALIDATION_NONE:
                default:
                    return true;
             }
        }
        return false;
    }
    
    /**
     * Validate a check digit code with the fiscal code algorithm.
     * 
     * @param argCode the code to validate the check digit on
     * @return true if the check digit is correct.
     */
    protected boolean validateCheckDigitCode( String argCode, int argExpectedCodeLength )
    {
        if(argCode != null && argCode.length() == argExpectedCodeLength)
        {
            String upCase = argCode.toUpperCase();
            // Define ODD and EVEN
            String ALPHAEVEN = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String ALPHAODD  = "BAKPLCQDREVOSFTGUHMINJWZYX";
            String NUMEVEN = "0123456789";
            String NUMODD  = "10   2 3 4   5 6 7 8 9";
            int val;
            int checkDigit = 0;
            char ch = ' ';
            for(int i = 0 ; i < argExpectedCodeLength - 1 ; i++)
            {
                ch = upCase.charAt(i);
                // Positions are counted from 1. An even position adds a digit's own value or a
                // letter's index in the alphabet, so '7' adds 7 and 'C' adds 2.
                if(((i + 1) % 2) == 0) // Even position
                {
                    // First check numerics
                    val = NUMEVEN.indexOf(ch);
                    if(val >= 0)
                    {
                        checkDigit += val;
                    }
                    else
                    {
                        val = ALPHAEVEN.indexOf(ch);
                        if(val < 0)
                        {   // Not in the alphabet
                            // Any character that is neither a digit nor A..Z fails the whole code.
                            return false;
                        }
                        else
                        {
                            checkDigit += val;
                        }
                    }
                }
                else
                {
                    // An odd position adds the character's index in NUMODD or ALPHAODD instead.
                    val = (ch == ' ') ? -1 : NUMODD.indexOf(ch);
                    if(val >= 0)
                    {
                        checkDigit += val;
                    }
                    else
                    {
                        val = ALPHAODD.indexOf(ch);
                        if(val < 0)
                        {   // Not in the alphabet
                            return false;
                        }
                        else
                        {
                            checkDigit += val;
                        }
                    }
                }
            }
            // For example, a sum of 53 gives 53 % 26 = 1, so the last character must be B.
            checkDigit = checkDigit % 26;
            if(ALPHAEVEN.charAt(checkDigit) == upCase.charAt(argExpectedCodeLength - 1))
            {
                return true;
            }
        }
        return false;
    }
}
