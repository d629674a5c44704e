// Stand-in for the absent host: the validators of a form model's fields.
package dtv.pos.framework.form.validators;

import java.util.List;

public interface IEditModelFieldValidatorFactory {
    /** The validators of a field (none when it has none). */
    List<IEditModelFieldValidator<?>> getValidators(String argFieldKey);

    /** The first validator of a field, or null. */
    default IEditModelFieldValidator<?> getValidator(String argFieldKey) {
        List<IEditModelFieldValidator<?>> validators = getValidators(argFieldKey);
        return (validators == null || validators.isEmpty()) ? null : validators.get(0);
    }
}
