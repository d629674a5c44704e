package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.condition;

import dtv.pos.framework.op.AbstractRunCondition;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * This run condition checks whether the generic webservice PDF is to be saved or not. 
 */
public class IsSaveGenericWebServicePdfEnabled extends AbstractRunCondition {

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl() {
        // Depends only on configuration, not on whether a PDF was received.
        return _invoiceConfiguration.isSaveGenericWebServicePdf();
    }

}
