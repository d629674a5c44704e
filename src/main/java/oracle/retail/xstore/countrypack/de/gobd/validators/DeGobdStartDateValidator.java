/*
 * Form field validator for the start date. It fails with the invalid-start-date message key when
 * no date is entered, and succeeds otherwise.
 */
package oracle.retail.xstore.countrypack.de.gobd.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import java.util.Date;

public class DeGobdStartDateValidator implements IEditModelFieldValidator<Date> {
	@Override
	public IValidationResult validateField(IEditModel argEditModel, IEditModelField<Date> argField) {
		// Checks only that a date is present. Its relation to the end date is not checked here.
		if (argField.getValue() == null) {
            return SimpleValidationResult.getFailed("_countrypack.de.gobd.invalidStartDate");
		}
		return IValidationResult.SUCCESS;
	}
}
