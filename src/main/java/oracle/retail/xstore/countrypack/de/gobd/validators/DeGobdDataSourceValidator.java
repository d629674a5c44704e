/*
 * Form field validator for the data source choice. It fails with the invalid-datasource message
 * key when the field holds no value, and succeeds otherwise.
 */
package oracle.retail.xstore.countrypack.de.gobd.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

public class DeGobdDataSourceValidator implements IEditModelFieldValidator<String> {
	@Override
	public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
		// Only null is rejected; an empty or blank string passes.
		if (argField.getValue() == null) {
            return SimpleValidationResult.getFailed("_countrypack.de.gobd.invalidDatasource");
		}
		return IValidationResult.SUCCESS;
	}
}
