/*
 * Hides an action whenever electronic invoicing is turned on in the injected invoice
 * configuration, and shows it otherwise. It reads no scope or parameters, so its result changes
 * only with that configuration flag.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 *
 * Rule that denies access if the
 * electronic invoice is enabled.
 */
public class DisableIfEInvoiceIsEnabledVisibilityRule extends AbstractVisibilityRule {

    @Inject private InvoiceConfiguration _invoiceConfiguration;

    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {

        if (_invoiceConfiguration.isEInvoiceEnable()) {
            return AccessLevel.DENIED;
        }

        return AccessLevel.GRANTED;
    }

}
