// Stand-in for the absent host: makes the edit model of a mapping over its data objects; the mappings are read
// from the classpath resource countrypack-editmodels.json (key: the model class and its fields by data object).
package dtv.pos.framework.form;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dtv.data2.access.IDataModel;
import dtv.pos.iframework.form.config.IDaoEditMappingConfig;

public class EditModelMapper {
    private static final EditModelMapper INSTANCE = new EditModelMapper();

    private final Map<String, DaoEditMappingConfig> _mappings = new HashMap<>();

    public static EditModelMapper getInstance() {
        return INSTANCE;
    }

    private EditModelMapper() {
        try (InputStream in = EditModelMapper.class.getClassLoader().getResourceAsStream("countrypack-editmodels.json")) {
            if (in != null) {
                for (Iterator<Map.Entry<String, JsonNode>> it = new ObjectMapper().readTree(in).fields(); it.hasNext();) {
                    Map.Entry<String, JsonNode> entry = it.next();
                    DaoEditMappingConfig config = new DaoEditMappingConfig(entry.getValue().get("class").asText());
                    JsonNode daos = entry.getValue().get("fields");
                    for (int index = 0; index < daos.size(); index++) {
                        for (JsonNode field : daos.get(index)) {
                            config.addField(field.asText(), index);
                        }
                    }
                    _mappings.put(entry.getKey(), config);
                }
            }
        }
        catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** The model of the mapping of that key, made on the one data object (or none). */
    public BasicEditModel mapDao(EditModelKey argKey, IDataModel argDao, boolean argIsNew) {
        return mapDao(argKey, new IDataModel[] {argDao}, argIsNew);
    }

    /** The model of the mapping of that key, made on the data objects (new ones or stored ones), its fields' first values kept. */
    public BasicEditModel mapDao(EditModelKey argKey, IDataModel[] argDaos, boolean argIsNew) {
        DaoEditMappingConfig config = _mappings.get(argKey.getName());
        if (config == null) {
            throw new IllegalArgumentException("no edit model mapping " + argKey);
        }
        try {
            Class<?> type = Class.forName(config.getModelClass());
            // a view model is mapped on no data objects
            BasicEditModel model = config.getFields().isEmpty() ? (BasicEditModel) type.getConstructor().newInstance()
                : (BasicEditModel) type.getConstructor(IDataModel[].class, IDaoEditMappingConfig.class, Boolean.class)
                    .newInstance(argDaos, config, argIsNew);
            model.initializeFieldState();
            return model;
        }
        catch (java.lang.reflect.InvocationTargetException ex) {
            throw (ex.getCause() instanceof RuntimeException) ? (RuntimeException) ex.getCause() : new IllegalStateException(ex.getCause());
        }
        catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
