/*
 * Shows the issue invoice at back office operation only when the invoice configuration enables it.
 */
package oracle.retail.xstore.countrypack.common.invoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Visibility rule for issue invoice at back office.
 */
public class IssueInvoiceAtBackOfficeVisibilityRule extends AbstractVisibilityRule {

    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    /*
     * (non-Javadoc)
     * @see dtv.pos.framework.action.access.AbstractVisibilityRule#checkVisibilityImpl()
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // The system setting for invoicing is not read here, so this configuration flag alone
        // decides, even when invoicing is disabled.
        return _invoiceConfig.getEnableIssueInvoiceAtBackoffice() ? AccessLevel.GRANTED : AccessLevel.DENIED;
    }
}
