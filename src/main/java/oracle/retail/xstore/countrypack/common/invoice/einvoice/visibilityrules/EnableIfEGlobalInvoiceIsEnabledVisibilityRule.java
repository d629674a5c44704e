/*
 * Visibility rule that shows its action only while the invoice configuration asks for global
 * invoices to be generated. The setting is read again on each visibility check.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Returns GRANTED if Global E-Invoice is enabled.
 */
public class EnableIfEGlobalInvoiceIsEnabledVisibilityRule extends AbstractVisibilityRule
{

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        if (_invoiceConfiguration.isGenerateGlobalInvoice())
        {
            return AccessLevel.GRANTED;
        }
        // Any false value from the configuration hides the action.
        return AccessLevel.DENIED;
    }

}
