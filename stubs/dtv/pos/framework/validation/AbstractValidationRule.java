// Stand-in for the absent host: base of the rules that check the transaction or a value before an action.
package dtv.pos.framework.validation;

import javax.inject.Inject;

import dtv.i18n.FormattableFactory;
import dtv.pos.iframework.security.StationState;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.IValidationRule;
import standin.HostScoped;

public abstract class AbstractValidationRule extends HostScoped implements IValidationRule {
    protected static final FormattableFactory FF = FormattableFactory.getInstance();

    @Inject
    protected StationState _stationState;
    @Inject
    protected dtv.pos.framework.systemcycle.TransDateProvider _transDateProvider;

    /** A config parameter given as a config object; unless a subclass takes it, it goes to the rule's setter of its name, if any. */
    @Override
    public void setParameter(String argName, dtv.util.config.IConfigObject argValue) {
        super.setParameter(argName, argValue);
    }

    /** A text parameter of the rule's config arrives as a config object. */
    @Override
    public void setParameter(String argName, String argValue) {
        setParameter(argName, new dtv.util.config.StringConfig(argValue));
    }

    @Override
    public abstract IValidationResult validate();

    protected StationState stationState() {
        return _stationState;
    }
}
