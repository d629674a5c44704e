package oracle.retail.xstore.countrypack.common.hardware.fiscal.lottery;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.validators.RegexValidator;

public class CustomerLotteryCodeValidator extends RegexValidator {
    private int lotteryCodeLength_ = 8;

    /**
     * Gets the length of the lottery code.
     *
     * @return The length of the lottery code.
     */
    public int getLotteryCodeLength() {
        return lotteryCodeLength_;
    }

    /**
     * Sets the length of the lottery code.
     *
     * @param argLotteryCodeLength The length of the lottery code.
     */
    public void setLotteryCodeLength(int argLotteryCodeLength) {
        lotteryCodeLength_ = argLotteryCodeLength;
    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        // Unavailable fields always pass. A non-empty value must have exactly the configured
        // length, 8 by default, before the regex check runs; an empty value skips the length check
        // and goes straight to the regex check.
        if (argField.isAvailable()) {
            if (!StringUtils.isEmpty(argField.getValue())) {
                boolean result = argField.getValue().length() == getLotteryCodeLength();
                if (!result) {
                    return SimpleValidationResult.getFailed(getFailureMessage());
                }
            }
            return super.validateField(argEditModel, argField);
        }
        return IValidationResult.SUCCESS;
    }
}
