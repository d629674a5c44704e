package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

/**
 * Invoice and Tax free invoice visibility rule.
 * returns {@code AccessLevel.GRANTED} if invoicing is enabled, or if tax free invoicing is enabled outside training mode.
 */
public class AnyInvoiceVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private ITrainingModeHelper _trainingModeHelper;
    @Inject
    private SysConfigAccessor _sysConfig;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.action.access.AbstractVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() {
        // Training mode blocks only the tax free route. With invoicing enabled, access is still
        // granted in training mode.
        if (!_trainingModeHelper.isTrainingMode() && _sysConfig.isTaxFreeInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }
        if (_sysConfig.isInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }

        return AccessLevel.DENIED;
    }

}
