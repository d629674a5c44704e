/*
 * Passes exactly when the injected invoice configuration says global invoice generation is on; no
 * scoped values or parameters are read.
 */
package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * This run condition is true when Global invoice is enable. 
 */
public class EInvoiceGlobalInvoiceIsEnabled extends AbstractRunCondition {

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        return _invoiceConfiguration.isGenerateGlobalInvoice();
    }

}
