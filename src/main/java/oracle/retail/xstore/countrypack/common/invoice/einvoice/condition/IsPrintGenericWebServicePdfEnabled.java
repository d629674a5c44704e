package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Run condition for EInvoice. This allows the operation to be run if the print of the Invoice Web service was selected
 * 
 *  Implements {@link AbstractRunCondition}
 */
public class IsPrintGenericWebServicePdfEnabled extends AbstractRunCondition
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
        // Configuration only. Whether a PDF actually came back is checked by
        // EInvoiceResponseHasPdf.
        return _invoiceConfiguration.isPrintGenericWebServicePdf();
    }
}
