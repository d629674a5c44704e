// Stand-in for the absent host: a named parameter of a configured object (a preflight check...).
package dtv.util.config;

public class ParameterConfig {
    private final String _name;
    private final IConfigObject _value;

    public ParameterConfig(String argName, IConfigObject argValue) {
        _name = argName;
        _value = argValue;
    }

    public String getName() {
        return _name;
    }

    public IConfigObject getValue() {
        return _value;
    }

    /** The value as it is held: a list of configs when the parameter is a list, else the config itself. */
    public Object getParamValue() {
        return (_value instanceof ListConfig) ? ((ListConfig) _value).getList() : _value;
    }

    @Override
    public String toString() {
        return _name + "=" + _value;
    }
}
