package oracle.retail.xstore.countrypack.us.validators;

import dtv.pos.employee.validators.SsnFieldValidator;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

/**
 * US implementation of field validation method for Social Security Number.
 * <p>
 * Extends {@link dtv.pos.employee.validators.SsnFieldValidator} with the US-style format check.
 * </p>
 * <br>
 */
public class UsSsnFieldValidator extends SsnFieldValidator {

    /**
     * Default constructor for the UsSsnFieldValidator class.
     * <br>
     */
    public UsSsnFieldValidator() {
    }

    /**
     * Overriding the ssnValidate method of the parent class. A non-empty SSN must consist of exactly 9 digits. This is
     * checked before the parent's validation is applied.
     * <br>
     *
     * @param argSsn reference to the SSN being validated
     * @return the resulting IValidationResult
     */
    @Override
    protected IValidationResult ssnValidate(String argSsn) {
        // A null or empty SSN skips the format check and goes straight to the parent. Otherwise
        // exactly nine digits are required: "123456789" passes, but "123-45-6789" fails.
        if (!StringUtils.isEmpty(argSsn) && ((StringUtils.nonNull(argSsn).length() != 9)
                || !StringUtils.isDigit(argSsn))) {
            return SimpleValidationResult.getFailed("_ssnInvalidFormat");
        }

        // Only input that passed the format check, or was empty, reaches the parent's validation.
        return super.ssnValidate(argSsn);
    }
}
