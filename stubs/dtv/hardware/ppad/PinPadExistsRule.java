// Stand-in for the absent host: base of the rules that decide whether an input event is taken (here: whether a pin pad exists, config Hardware.PINPAD).
package dtv.hardware.ppad;

import dtv.pos.iframework.hardware.IInput;
import dtv.util.config.IConfigObject;
import standin.HostConfig;

public class PinPadExistsRule {
    public void setParam(String argKey, IConfigObject argValue) {
    }

    /** Whether the rule holds for the input. */
    public boolean checkRule(IInput argData) {
        return checkRuleImpl(argData);
    }

    protected boolean checkRuleImpl(IInput argData) {
        return HostConfig.get("Hardware.PINPAD") != null;
    }
}
