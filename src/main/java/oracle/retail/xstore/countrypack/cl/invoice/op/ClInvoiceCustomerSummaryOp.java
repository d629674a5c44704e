/*
 * Builds the Chilean customer summary model for an invoice party, combining the party with the
 * inherited invoice configuration and with this op's title and message, which are wrapped through
 * the inherited formattable factory.
 */
package oracle.retail.xstore.countrypack.cl.invoice.op;

import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.cl.invoice.ClInvoiceCustomerSummaryModel;
import oracle.retail.xstore.countrypack.common.invoice.op.AbstractInvoiceCustomerSummaryOp;

/**
 * Implements the Chilean version of the customer summary.
 */
public class ClInvoiceCustomerSummaryOp extends AbstractInvoiceCustomerSummaryOp<ClInvoiceCustomerSummaryModel> {

    /*
     * @see oracle.retail.xstore.countrypack.common.invoice.op.AbstractInvoiceCustomerSummaryOp#createModel(dtv.xst.dao.crm.IParty)
     */
    @Override
    protected ClInvoiceCustomerSummaryModel createModel(IParty argParty) {
        // Title and message reach the model only as simple formattables, while the party and
        // _invoiceConfig are passed as given.
        return new ClInvoiceCustomerSummaryModel(argParty, _formattables.getSimpleFormattable(getTitle()),
                                                 _formattables.getSimpleFormattable(getMessage()), _invoiceConfig);
    }
}
