/*
 * Decides whether electronic invoice form components are shown by reading the injected invoice
 * configuration on each check. Components are granted only while the Italy electronic invoice flag
 * is on.
 */
package oracle.retail.xstore.countrypack.common.visibilityrules;

import dtv.pos.framework.form.AbstractFormComponentVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

public class EInvoiceFormComponentsVisibilityRule extends AbstractFormComponentVisibilityRule {

    /**
     * Must be injected before checkVisibility runs, since it is dereferenced without a null check.
     */
    @Inject
    protected InvoiceConfiguration invoiceConfig_;

    /**
     * Grants visibility when the Italy electronic invoice is enabled.
     * {@inheritDoc}
     *
     * @see AbstractFormComponentVisibilityRule#checkVisibility()
     */
    @Override
    public IAccessLevel checkVisibility() throws Exception {

        if (invoiceConfig_.getEnableItalyElectronicInvoice()) {
            return AccessLevel.GRANTED;
        } else {

            return AccessLevel.DENIED;
        }
    }
}
