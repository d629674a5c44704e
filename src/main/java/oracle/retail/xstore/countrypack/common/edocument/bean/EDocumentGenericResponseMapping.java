package oracle.retail.xstore.countrypack.common.edocument.bean;

import java.util.List;
import java.util.Map;

public class EDocumentGenericResponseMapping {
    /**
     * Null until setMapping is called. The map is stored and returned as the same instance, not
     * copied.
     */
    private Map<String, Map<String, List<String>>> _mapping;

    /**
     * @return the instance field _mapping
     */
    public Map<String, Map<String, List<String>>> getMapping() {
        return _mapping;
    }

    /**
     * @param argMap the mapping to set
     */
    public void setMapping(Map<String, Map<String, List<String>>> argMap) {
        _mapping = argMap;
    }
}
