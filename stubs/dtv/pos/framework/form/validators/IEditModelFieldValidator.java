// Stand-in for the absent host: validates one field of a form model.
package dtv.pos.framework.form.validators;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;

public interface IEditModelFieldValidator<T> {
    IValidationResult validateField(IEditModel argEditModel, IEditModelField<T> argField);
}
