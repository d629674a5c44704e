// Stand-in for the absent host: a list value of the host's configuration.
package dtv.util.config;

import java.util.List;

public class ListConfig implements IConfigObject {
    private final List<? extends IConfigObject> _list;

    public ListConfig(List<? extends IConfigObject> argList) {
        _list = argList;
    }

    public List<? extends IConfigObject> getList() {
        return _list;
    }

    @Override
    public String toString() {
        return String.valueOf(_list);
    }
}
