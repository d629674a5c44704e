/*
 * Workstation rule that holds only when a form key, given through a parameter named formKey in any
 * letter case, equals the station model's active form key; every other parameter goes to the
 * pin-pad rule it extends.
 */
package oracle.retail.xstore.countrypack.common.taxfree.events;

import dtv.hardware.ppad.PinPadExistsRule;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.hardware.IInput;
import dtv.util.config.IConfigObject;

import javax.inject.Inject;
import javax.inject.Provider;

public class ActiveFormRule extends PinPadExistsRule {

    protected String formKey_;

    @Inject
    protected Provider<IModeController> _modeProvider;

    @Override
    public void setParam(String argKey, IConfigObject argValue) {
        if ("formKey".equalsIgnoreCase(argKey)) {
            formKey_ = argValue.toString();
        } else {
            super.setParam(argKey, argValue);
        }
    }

    protected boolean checkRuleImpl(IInput argData) {
        // Without a formKey parameter the key stays null, so the rule never holds.
        return formKey_ != null && formKey_.equals(_modeProvider.get().getStationModel().getActiveFormKey());
    }
}
