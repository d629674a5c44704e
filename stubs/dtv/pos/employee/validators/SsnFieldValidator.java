// Stand-in for the absent host: the social security number field check; the host's own rule is not rebuilt, every
// number passes it (countries add their format checks).
package dtv.pos.employee.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;

public class SsnFieldValidator implements IEditModelFieldValidator<String> {
    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        Object value = argField.getValue();
        return ssnValidate((value == null) ? null : value.toString());
    }

    protected IValidationResult ssnValidate(String argSsn) {
        return IValidationResult.SUCCESS;
    }
}
