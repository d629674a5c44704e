/*
 * Grants an action only while the injected EnableFiscalActionButtonInEj setting reports enabled,
 * reading it afresh on each visibility check.
 */
package oracle.retail.xstore.countrypack.common.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.EnableFiscalActionButtonInEj;

/**
 * It checks the {@link EnableFiscalActionButtonInEj} and grant access accordingly
 *
 */
public class EjEnableFiscalAction extends AbstractVisibilityRule {
    /**
     * Dereferenced without a null check, so injection must finish before the rule is evaluated.
     */
    @Inject
    private EnableFiscalActionButtonInEj enableFiscalAction;

    @Override
    protected IAccessLevel checkVisibilityImpl() {
        if (enableFiscalAction.isEnable()) {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
