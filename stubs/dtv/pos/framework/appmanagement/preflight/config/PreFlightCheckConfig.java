// Stand-in for the absent host: one configured startup check: its name, class, parameters and whether it is on.
package dtv.pos.framework.appmanagement.preflight.config;

import java.util.Map;

import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.framework.appmanagement.preflight.check.IPreFlightCheck;
import dtv.util.config.ParameterConfig;
import dtv.util.config.StringConfig;
import standin.HostBeans;

public class PreFlightCheckConfig {
    private final String _checkName;
    private final String _className;
    private final boolean _enabled;
    private final Map<String, String> _parameters;

    public PreFlightCheckConfig(String argCheckName, String argClassName, boolean argEnabled, Map<String, String> argParameters) {
        _checkName = argCheckName;
        _className = argClassName;
        _enabled = argEnabled;
        _parameters = argParameters;
    }

    public String getCheckName() {
        return _checkName;
    }

    public boolean isEnabled() {
        return _enabled;
    }

    /** A new check of the configured class, given its parameters. */
    public IPreFlightCheck getPreFlightCheck() {
        try {
            IPreFlightCheck check = (IPreFlightCheck) HostBeans.create(_className);
            if (check instanceof AbstractPreFlightCheck) {
                _parameters.forEach((k, v) -> ((AbstractPreFlightCheck) check).setParameter(new ParameterConfig(k, new StringConfig(v))));
            }
            return check;
        }
        catch (ClassNotFoundException ex) {
            throw new IllegalStateException("No preflight check class " + _className, ex);
        }
    }
}
