/*
 * Accepts a string field when it is null, or when it is exactly 11 characters long and starts with
 * "1"; any other value fails with the invalid Alipay number message.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

public class AlipayNumberFieldValidator implements IEditModelFieldValidator<String> {
    protected static final String ALIPAY_NUM_START = "1";

    protected static final int ALIPAY_NUM_LEN = 11;

    public AlipayNumberFieldValidator() {

    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        if (argField.getValue() != null) {
            String cardNumber = argField.getValue();
            // Only the length and the first character are examined. For example, "13800000000"
            // passes, "1380000000" fails because it has 10 characters, and "23800000000" fails
            // because it starts with 2.
            if (cardNumber.length() != ALIPAY_NUM_LEN || !cardNumber.startsWith(ALIPAY_NUM_START)) {
                return SimpleValidationResult.getFailed("_countrypack.taxfree.summaryform.validation.invalidAlipayNumber");
            }
        }
        return IValidationResult.SUCCESS;
    }
}
