package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * This run condition checks whether invoice is to be printed or not. 
 */
public class IsPrintGenericWebServicePdfEnabled extends AbstractRunCondition {

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        // Depends only on configuration, not on the response or transaction in scope.
        return _invoiceConfiguration.isPrintGenericWebServicePdf();
    }

}
