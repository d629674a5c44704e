package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.form.AbstractFormComponentVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

/**
 * Visibility rule for any invoice form cells.
 */
public class AnyInvoiceFormCellVisibilityRule extends AbstractFormComponentVisibilityRule {

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Returns granted if invoice or tax free invoicing is enabled and returns denied otherwise.
     *
     * @return {@code AccessLevel}
     */
    @Override
    public IAccessLevel checkVisibility() {

        // Either setting alone grants access, so the order of these two checks does not change the
        // result.
        if (_sysConfig.isTaxFreeInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }
        if (_sysConfig.isInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }

        return AccessLevel.DENIED;
    }

}
