// Stand-in for the absent host: the register's answer to a message of the payment-terminal link, with its data (a
// changed payment request) and properties.
package dtv.tenderauth.impl.eftlink.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class EftLinkResponseMessageEvent implements IEftLinkResponseMessageEvent {
    private final String _id;
    private final boolean _success;
    private Object _data;
    private final Map<String, String> _properties = new LinkedHashMap<>();

    public EftLinkResponseMessageEvent(String argId, boolean argSuccess, Object argData) {
        _id = argId;
        _success = argSuccess;
        _data = argData;
    }

    @Override
    public String getId() {
        return _id;
    }

    @Override
    public boolean isSuccess() {
        return _success;
    }

    @Override
    public Object getData() {
        return _data;
    }

    public void setData(Object argData) {
        _data = argData;
    }

    public void addProperty(String argName, String argValue) {
        _properties.put(argName, argValue);
    }

    @Override
    public Map<String, String> getProperties() {
        return _properties;
    }
}
