/*
 * Rejects an arrival date that falls after the start of today; DateUtils.clearTime moves the
 * comparison point to midnight. A value of today at 00:00 or any earlier date passes, today at
 * 09:00 or any later day fails, and null passes.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;

import java.util.Date;

public class ArrivalDateFieldValidator implements IEditModelFieldValidator<Date> {

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<Date> argField) {
        if (argField.getValue() != null && argField.getValue().after(DateUtils.clearTime(new Date()))) {
            return SimpleValidationResult.getFailed("_countrypack.taxfree.summaryform.validation.invalidArrivalDate");
        }

        return IValidationResult.SUCCESS;
    }
}
