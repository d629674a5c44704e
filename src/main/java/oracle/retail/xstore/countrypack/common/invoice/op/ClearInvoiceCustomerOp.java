/*
 * Removes the current invoice party value from the transaction scope and always returns a complete
 * response, leaving every other scoped value in place, so later steps in the same transaction no
 * longer see that invoice customer.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Clears the currently entered invoice customer from the transaction scope.
 */
public class ClearInvoiceCustomerOp extends Operation {

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        _transactionScope.clearValue(CountryValueKeys.CURRENT_INVOICE_PARTY);
        return HELPER.completeResponse();
    }
}
