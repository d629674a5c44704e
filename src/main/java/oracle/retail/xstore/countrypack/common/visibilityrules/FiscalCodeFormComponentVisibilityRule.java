/*
 * Shows a form component unless both conditions hold: the rule was built with argVisible false and
 * the system configuration reports invoicing disabled.
 */
package oracle.retail.xstore.countrypack.common.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.form.AbstractFormComponentVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

public class FiscalCodeFormComponentVisibilityRule extends AbstractFormComponentVisibilityRule {

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Fixed at construction; true makes the rule grant whatever the configuration says.
     */
    private final boolean _visible;

    /**
     * Ctor
     *
     * @param argVisible
     */
    public FiscalCodeFormComponentVisibilityRule(boolean argVisible) {
        _visible = argVisible;
    }

    /**
     * Denies visibility only when the rule is not configured visible and
     * invoicing is disabled.
     * {@inheritDoc}
     *
     * @see AbstractFormComponentVisibilityRule#checkVisibility()
     */
    @Override
    public IAccessLevel checkVisibility() throws Exception {
        // Configuration is consulted only when _visible is false: with invoicing enabled the
        // result is GRANTED, disabled gives DENIED.
        if (!_visible && !_sysConfig.isInvoicingEnabled()) {
            return AccessLevel.DENIED;
        }
        return AccessLevel.GRANTED;
    }
}
