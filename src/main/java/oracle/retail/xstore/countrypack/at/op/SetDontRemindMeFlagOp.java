package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;

/**Sets the don't-remind-me flag of the country helper to the value of the op parameter DontRemindMe.
 */
public class SetDontRemindMeFlagOp extends Operation {

    @Inject
    private CountryHelperAT _countryHelper;

    private boolean _dontRemindMe;

    /**
     * Copies the configured value on every run, so a DontRemindMe parameter of false clears a flag
     * set earlier.
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        _countryHelper.setDontRemindMe(_dontRemindMe);

        return HELPER.completeResponse();
    }


    /**
     * Getter for the DontRemindMe flag.
     *
     * @return DontRemindMe Flag
     */
    public boolean isDontRemindMe() {
        return _dontRemindMe;
    }

    /**
     * Setter for the DontRemindMe flag.
     * @param argDontRemindMe DontRemindMe Flag
     */
    public void setDontRemindMe(boolean argDontRemindMe) {
        _dontRemindMe = argDontRemindMe;
    }

    /**
     * Override to record the value of the DontRemindMe op parameter
     *
     * @param argName parameter name
     * @param argValue parameter value
     * @see Operation#setParameter
     */
    @Override
    public void setParameter(String argName, String argValue) {
        // The parameter name is matched ignoring case, and other parameters go to the base class.
        // Without this parameter the flag stays false.
        if (argName.equalsIgnoreCase("DontRemindMe")) {
            _dontRemindMe = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
