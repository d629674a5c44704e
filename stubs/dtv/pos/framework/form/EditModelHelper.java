// Stand-in for the absent host: the failures a form model reports for its fields.
package dtv.pos.framework.form;

import dtv.i18n.FormattableFactory;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

public class EditModelHelper {
    private static final FormattableFactory FF = FormattableFactory.getInstance();

    /** The field's value could not be read. */
    public IValidationResult getValueAccessException(IEditModel argModel, String argFieldKey, Exception argException) {
        return SimpleValidationResult.getFailed(FF.getLiteral(argFieldKey + ": " + argException.getMessage()));
    }

    /** A required field has no value. */
    public IValidationResult getRequiredFieldMissing(IEditModelField<?> argField) {
        return SimpleValidationResult.getFailed(FF.getTranslatable("_requiredField", FF.getLiteral(argField.getFieldKey())));
    }

    /** A required field, by its key, has no value. */
    public IValidationResult getRequiredFieldMissing(String argFieldKey) {
        return SimpleValidationResult.getFailed(FF.getTranslatable("_requiredField", FF.getLiteral(argFieldKey)));
    }
}
