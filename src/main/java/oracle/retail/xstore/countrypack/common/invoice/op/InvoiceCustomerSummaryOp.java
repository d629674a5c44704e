/*
 * Supplies the model for the generic invoice customer summary. It wraps the title and message in
 * simple formattables and passes the invoice configuration along.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceCustomerSummaryModel;

/**
 * Shows the invoice customer summary for the given party
 *
 */
public class InvoiceCustomerSummaryOp extends AbstractInvoiceCustomerSummaryOp<InvoiceCustomerSummaryModel> {

    @Override
    protected InvoiceCustomerSummaryModel createModel(IParty argParty) {
        return new InvoiceCustomerSummaryModel(argParty,
                                               _formattables.getSimpleFormattable(getTitle()),
                                               _formattables.getSimpleFormattable(getMessage()), _invoiceConfig);
    }

}
