// Stand-in for the absent host: one edit-model mapping, the model class and its fields, each the property of
// the data object at that index of the model's data objects.
package dtv.pos.framework.form;

import java.util.LinkedHashMap;
import java.util.Map;

import dtv.pos.iframework.form.config.IDaoEditMappingConfig;

public class DaoEditMappingConfig implements IDaoEditMappingConfig {
    private final String _modelClass;
    private final Map<String, Integer> _fields = new LinkedHashMap<>();

    public DaoEditMappingConfig(String argModelClass) {
        _modelClass = argModelClass;
    }

    /** The edit model's class. */
    public String getModelClass() {
        return _modelClass;
    }

    /** Maps the field to the property of that name of the data object at that index. */
    public void addField(String argFieldKey, int argDaoIndex) {
        _fields.put(argFieldKey, argDaoIndex);
    }

    /** The fields, each to the index of its data object. */
    public Map<String, Integer> getFields() {
        return _fields;
    }
}
