package oracle.retail.xstore.countrypack.fr.invoice.op;

import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.invoice.op.AbstractInvoiceCustomerSummaryOp;
import oracle.retail.xstore.countrypack.fr.invoice.FrInvoiceCustomerSummaryModel;

/**
 * Customer summary op for France. This op displays necessary customer information for printing the invoice.
 */
public class FrInvoiceCustomerSummaryOp extends AbstractInvoiceCustomerSummaryOp<FrInvoiceCustomerSummaryModel>
{

    /** {@inheritDoc} */
    @Override
    protected FrInvoiceCustomerSummaryModel createModel(IParty argParty)
    {
        // The France-specific model is built here so its company tax-code check applies to this
        // op.
        return new FrInvoiceCustomerSummaryModel(argParty, 
        		_formattables.getSimpleFormattable(getTitle()),
        		_formattables.getSimpleFormattable(getMessage()), 
        		_invoiceConfig);  
    }
}
