package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Run condition for EInvoice. This allows the operation to be run before SaleComplete operation
 */
public class EInvoiceRunBeforeSaleComplete extends AbstractRunCondition
{
    /**
     * provides configuration parameters for the invoice module.
     */
    @Inject
    private InvoiceConfiguration _invoiceConfig;

    /**
     * {@inheritDoc} <br/>
     * <br/>
     * <b>pre-conditions:</b>
     * <li> None.</li> <br/>
     * <b>post-conditions:</b>
     * <li> None.</li>
     */
    @Override
    protected boolean shouldRunImpl()
    {
        // Taken straight from configuration; no scope value is read.
        return _invoiceConfig.getInvoiceBeforeSaleComplete();
    }
}
