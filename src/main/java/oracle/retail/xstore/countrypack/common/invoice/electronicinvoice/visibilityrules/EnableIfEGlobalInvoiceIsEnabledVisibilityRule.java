package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Rule to enable the Global Electronic Invoice functionality.
 */
public class EnableIfEGlobalInvoiceIsEnabledVisibilityRule extends AbstractVisibilityRule {

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    /**
     * Grants access only if global invoice generation is enabled.
     *
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception {
        // The default is DENIED: the option shows only while global invoice generation is enabled,
        // re-read on each evaluation.
        if (_invoiceConfiguration.isGenerateGlobalInvoice()) {
            return AccessLevel.GRANTED;
        }
        return AccessLevel.DENIED;
    }
}
