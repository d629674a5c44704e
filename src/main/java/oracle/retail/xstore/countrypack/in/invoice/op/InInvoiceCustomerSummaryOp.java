/*
 * Supplies the base customer summary operation with the country-specific model. `createModel`
 * builds it from the given party, the operation's title and message wrapped as simple
 * formattables, and the inherited invoice configuration.
 */
package oracle.retail.xstore.countrypack.in.invoice.op;

import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.invoice.op.AbstractInvoiceCustomerSummaryOp;
import oracle.retail.xstore.countrypack.in.invoice.InInvoiceCustomerSummaryModel;

public class InInvoiceCustomerSummaryOp extends AbstractInvoiceCustomerSummaryOp<InInvoiceCustomerSummaryModel>
{
    @Override
    protected InInvoiceCustomerSummaryModel createModel(IParty argParty)
    {
        return new InInvoiceCustomerSummaryModel(argParty,
                _formattables.getSimpleFormattable(getTitle()),
                _formattables.getSimpleFormattable(getMessage()), _invoiceConfig);
    }
}
