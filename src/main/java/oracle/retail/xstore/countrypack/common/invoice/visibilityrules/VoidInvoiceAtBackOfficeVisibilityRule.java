/*
 * Grants access to voiding invoices from the back office only when the injected invoice
 * configuration enables it, and denies it otherwise.
 */
package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

public class VoidInvoiceAtBackOfficeVisibilityRule extends AbstractVisibilityRule {
    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // The flag is read on every visibility check and is not cached, so a configuration change
        // takes effect at the next check.
        return _invoiceConfig.getEnableVoidInvoiceAtBackoffice() ? AccessLevel.GRANTED : AccessLevel.DENIED;
    }
}
