package oracle.retail.xstore.countrypack.common.invoice.einvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Run condition for EInvoice. This allows the operation to be run if the save of the Invoice
 *  Web service is enabled
 *  
 *  Implements {@link AbstractRunCondition}
 */
public class IsSaveGenericWebServicePdfEnabled extends AbstractRunCondition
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
        // Configuration only. Unlike the print conditions, there is no check of pending state or
        // of a PDF in the response.
        return _invoiceConfiguration.isSaveGenericWebServicePdf();
    }
}
