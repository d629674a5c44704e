/*
 * Rejects a departure date earlier than midnight today. Any time today and any later day pass, as
 * does null, while yesterday or an earlier date fails with the invalid departure date message.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;

import java.util.Date;

public class DepartureDateFieldValidator implements IEditModelFieldValidator<Date> {

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<Date> argField) {
        if (argField.getValue() != null && argField.getValue().before(DateUtils.clearTime(new Date()))) {
            return SimpleValidationResult.getFailed("_countrypack.taxfree.summaryform.validation.invalidDepartureDate");
        }

        return IValidationResult.SUCCESS;
    }
}
