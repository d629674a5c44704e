/*
 * Visibility rule that hides its action while e-invoicing is enabled in the injected invoice
 * configuration and shows it otherwise.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Returns DENIED if E-Invoice enabled.
 */
public class DisableIfEInvoiceIsEnabledVisibilityRule extends AbstractVisibilityRule
{

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        // The flag is read on every check rather than stored, so the result always follows the
        // configuration's current value.
        if (_invoiceConfiguration.isEInvoiceEnable())
        {
            return AccessLevel.DENIED;
        }
        return AccessLevel.GRANTED;
    }

}
