package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Custom run condition to check if Electronic Invoice WebService integration is on.
 *
 * Implements {@link AbstractRunCondition}
 */
public class EInvoiceIsEnabled extends AbstractRunCondition
{

    /**
     * Provides configuration parameters for the invoice module
     */
    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    /**
     * {@inheritDoc}
     *
     * @return shouldRun
     */
    @Override
    protected boolean shouldRunImpl()
    {
        // Reads configuration only. Whether the web service itself is enabled is checked
        // separately by EInvoiceWebServiceIsEnabled.
        return _invoiceConfiguration.isEInvoiceEnable();
    }

}
