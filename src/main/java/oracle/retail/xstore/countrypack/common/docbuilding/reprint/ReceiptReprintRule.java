/*
 * Copy rule that applies only when a reprint source's code matches the configured CODE parameter,
 * ignoring case.
 */
package oracle.retail.xstore.countrypack.common.docbuilding.reprint;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;

public class ReceiptReprintRule
        extends AbstractRcptCopyRule {

    private static final String CODE_PARAMETER = "CODE";

    private String requiredCode_;

    @Override
    public void setParameter(String argName, Object argValue) {
        // Both the parameter name and the value are matched loosely: any case of CODE, but only a
        // String value; anything else goes to the parent.
        if (CODE_PARAMETER.equalsIgnoreCase(argName) && (argValue instanceof String)) {
            requiredCode_ = (String) argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected boolean doesRuleApply(Object argSource) {
        boolean applies = false;
        // Until a code is set, the rule never applies.
        if ((requiredCode_ != null) && (argSource instanceof ReceiptReprintSource)) {
            applies = requiredCode_.equalsIgnoreCase(((ReceiptReprintSource) argSource).getReprintCode());
        }
        return applies;
    }
}
