package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

/**
 * Validates if Etihad card number is correct.
 * Field length: 12 digits
 * Check Digit Algo: Take the first 11 digits, divide by 7 and the remainder is the check digit
 * Example Card Number: 10-977008866-5
 */
public class EtihadCardFieldValidator implements IEditModelFieldValidator<String> {

    protected static final String ETHIAD_CARD_STARTS_WITH = "10";

    protected static final int ETHIAD_CARD_LEN = 12;

    public EtihadCardFieldValidator() {
    }


    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        IValidationResult result = IValidationResult.SUCCESS;

        if (argField.getValue() != null) {
            String value = argField.getValue();
            if (!isEtihadValid(value)) {
                result = SimpleValidationResult.getFailed("_countrypack.taxfree.summaryform.validation.invalidEtihadCard");
            }
        }

        return result;
    }

    /**
     * Check digit algorithm, divide by 7 and the remainder is the check digit
     * Example Card Number: 10-977008866-5
     *
     * @param cardNumber card number to check
     * @return {@code true} if the card number is valid, {@code false} otherwise
     */
    protected boolean isEtihadValid(String cardNumber) {
        // The value must be the 12 digits without separators, so the dashed form in the class
        // comment fails here.
        if (cardNumber.length() != ETHIAD_CARD_LEN) {
            return false;
        }
        //check field starts with 10
        if (!cardNumber.startsWith(ETHIAD_CARD_STARTS_WITH)) {
            return false;
        }
        try {
            // The first 11 digits fit in a long. For 10977008866, 10977008866 % 7 = 5, which
            // matches the last digit of 109770088665.
            long cardNum = Long.parseLong(cardNumber.substring(0, 11));
            long checkDigit = Long.parseLong(cardNumber.substring(11, 12));

            // A remainder mod 7 lies between 0 and 6, so a check digit of 7, 8 or 9 always fails.
            if (checkDigit == (cardNum % 7)) {
                return true;
            }
        } catch (Exception e) {
            // Any non-digit makes parseLong throw, and that counts as invalid.
            return false;
        }
        return false;
    }
}
