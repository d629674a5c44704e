// Stand-in for the absent host: a user action with its data, as the host's forms and prompts raise it.
package dtv.pos.framework.action;

import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;

public class XstDataAction implements IXstDataAction {
    private XstDataActionKey _actionKey;
    private Object _data;
    private java.util.List<dtv.util.config.ParameterConfig> _parameters;

    @Override
    public XstDataActionKey getActionKey() {
        return _actionKey;
    }

    public void setActionKey(XstDataActionKey argActionKey) {
        _actionKey = argActionKey;
    }

    @Override
    public Object getData() {
        return _data;
    }

    public void setData(Object argData) {
        _data = argData;
    }

    /** The parameters the action carries (an outside application's call back...). */
    @Override
    public void setParameters(java.util.List<dtv.util.config.ParameterConfig> argParameters) {
        _parameters = argParameters;
    }

    public java.util.List<dtv.util.config.ParameterConfig> getParameters() {
        return _parameters;
    }

    @Override
    public String toString() {
        return "XstDataAction{" + _actionKey + ((_data == null) ? "" : ", " + _data) + ((_parameters == null) ? "" : ", " + _parameters) + "}";
    }
}
