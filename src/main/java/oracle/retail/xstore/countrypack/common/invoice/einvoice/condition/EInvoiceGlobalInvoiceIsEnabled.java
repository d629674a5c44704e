package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Run condition for EInvoice. This allows the operation to be run if a WebService to send Global Invoice to electronic Document was configured.
 */
public class EInvoiceGlobalInvoiceIsEnabled extends AbstractRunCondition
{
    /**
     * provides configuration parameters for the invoice module.
     */
    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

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
        // Depends only on configuration; no scope value such as the current response or invoice
        // bean is read.
        return _invoiceConfiguration.isGenerateGlobalInvoice() ;
    }
}
