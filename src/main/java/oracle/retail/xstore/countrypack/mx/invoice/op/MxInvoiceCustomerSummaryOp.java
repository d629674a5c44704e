/*
 * Supplies the Mexico-specific summary model to the shared customer summary op. The op's title and
 * message are wrapped as formattables, and the shared invoice configuration is passed along so the
 * Mexican fiscal checks apply.
 */
package oracle.retail.xstore.countrypack.mx.invoice.op;

import dtv.xst.dao.crm.IParty;

import oracle.retail.xstore.countrypack.common.invoice.op.AbstractInvoiceCustomerSummaryOp;
import oracle.retail.xstore.countrypack.mx.invoice.MxInvoiceCustomerSummaryModel;

public class MxInvoiceCustomerSummaryOp
        extends AbstractInvoiceCustomerSummaryOp<MxInvoiceCustomerSummaryModel> {

    @Override
    protected MxInvoiceCustomerSummaryModel createModel(IParty argParty) {

        return new MxInvoiceCustomerSummaryModel(argParty, _formattables.getSimpleFormattable(getTitle()),
                _formattables.getSimpleFormattable(getMessage()), _invoiceConfig);
    }
}
