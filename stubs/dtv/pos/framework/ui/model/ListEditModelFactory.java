// Stand-in for the absent host: list edit model factory (a new list model of a key: the class that config
// ListModel.<key> names).
package dtv.pos.framework.ui.model;

import dtv.pos.iframework.type.ModelKey;
import standin.HostBeans;
import standin.HostConfig;

public class ListEditModelFactory {
    @SuppressWarnings("unchecked")
    public <T> T createListModel(ModelKey<T> argKey) {
        String type = HostConfig.get("ListModel." + argKey.getName());
        if (type == null) {
            throw new IllegalStateException("no list model configured for " + argKey);
        }
        try {
            return (T) HostBeans.create(type);
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
