// Stand-in for the absent host: the field validators a bean definition gives a form model, by field key.
package dtv.pos.framework.form.validators;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DefaultEditModelFieldValidatorFactory implements IEditModelFieldValidatorFactory {
    private Map<String, List<IEditModelFieldValidator<?>>> _validators = Collections.emptyMap();

    public void setValidators(Map<String, List<IEditModelFieldValidator<?>>> argValidators) {
        _validators = argValidators;
    }

    @Override
    public List<IEditModelFieldValidator<?>> getValidators(String argFieldKey) {
        return _validators.getOrDefault(argFieldKey, Collections.emptyList());
    }
}
