package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.form.AbstractFormComponentVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

/**
 * Visibility rule for invoice form cells that is based on whether invoicing is enabled.
 */
public class InvoiceFormCellVisibilityRule extends AbstractFormComponentVisibilityRule {

    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * Returns denied if invoice settings are not enabled and returns granted otherwise.
     *
     * @return {@code AccessLevel}
     */
    @Override
    public IAccessLevel checkVisibility() throws Exception {

        // Only the invoicing setting matters here. Unlike AnyInvoiceFormCellVisibilityRule, tax
        // free invoicing does not grant access.
        if (_sysConfig.isInvoicingEnabled()) {
            return AccessLevel.GRANTED;
        }

        return AccessLevel.DENIED;
    }

}
