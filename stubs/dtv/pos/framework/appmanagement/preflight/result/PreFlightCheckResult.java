// Stand-in for the absent host: a startup check passed, or failed with a message.
package dtv.pos.framework.appmanagement.preflight.result;

import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;

public class PreFlightCheckResult implements IPreFlightCheckResult {
    private final Object _check;
    private final IFormattable _error;

    private PreFlightCheckResult(Object argCheck, IFormattable argError) {
        _check = argCheck;
        _error = argError;
    }

    public static IPreFlightCheckResult getPassed(Object argCheck) {
        return new PreFlightCheckResult(argCheck, null);
    }

    public static IPreFlightCheckResult getFailed(Object argCheck, IFormattable argError) {
        return new PreFlightCheckResult(argCheck, argError);
    }

    @Override
    public boolean isValid() {
        return _error == null;
    }

    @Override
    public String toString() {
        return _check.getClass().getSimpleName() + (isValid() ? " passed" : " failed: " + _error.toString(OutputContextType.LOG));
    }
}
