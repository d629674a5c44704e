// Stand-in for the absent host: checks that a form field holds an e-mail address (empty passes; the
// required check is the field's own).
package dtv.pos.framework.form.validators;

import java.util.regex.Pattern;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

public class EmailAddressFieldValidator implements IEditModelFieldValidator<String> {
    private static final Pattern ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+");

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        String value = argField.getValue();
        if (StringUtils.isEmpty(value) || ADDRESS.matcher(value.trim()).matches()) {
            return SimpleValidationResult.getPassed();
        }
        return SimpleValidationResult.getFailed("_invalidEmailAddress");
    }
}
