// Stand-in for the absent host: base of the startup checks; their config parameters come one by one.
package dtv.pos.framework.appmanagement.preflight.check;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.util.config.ParameterConfig;

public abstract class AbstractPreFlightCheck implements IPreFlightCheck {
    private String _failureMessageKey = "_preflightCheckFailed";

    /** A config parameter: FailureMessage (the translation key shown when the check fails); others are ignored unless a subclass takes them. */
    public void setParameter(ParameterConfig argValue) {
        if ("FailureMessage".equalsIgnoreCase(argValue.getName())) {
            _failureMessageKey = argValue.getValue().toString();
        }
    }

    /** The message shown when the check fails. */
    protected IFormattable getFailureMessage() {
        return FormattableFactory.getInstance().getTranslatable(_failureMessageKey,
                FormattableFactory.getInstance().getLiteral(getClass().getSimpleName()));
    }

    /** Writes a line to the startup log. */
    protected void log(String argMessage) {
        org.apache.logging.log4j.LogManager.getLogger(getClass()).info(argMessage);
    }

    /** The check failed, with its failure message. */
    protected IPreFlightCheckResult getFailed() {
        return PreFlightCheckResult.getFailed(this, getFailureMessage());
    }
}
