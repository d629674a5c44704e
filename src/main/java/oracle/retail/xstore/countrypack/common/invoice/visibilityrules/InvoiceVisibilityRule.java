/*
 * Grants access when invoicing is enabled in the system configuration and denies it otherwise.
 */
package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

/**
 * Invoice visibility rule that grants access only when invoicing is enabled.
 */
public class InvoiceVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private SysConfigAccessor _sysConfig;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.action.access.AbstractVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // Neither training mode nor tax free invoicing is checked here, so this one flag alone
        // decides the access level.
        if (_sysConfig.isInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }

        return AccessLevel.DENIED;
    }

}
