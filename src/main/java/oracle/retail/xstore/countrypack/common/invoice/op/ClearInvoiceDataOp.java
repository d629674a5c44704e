package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * Clears the invoice return cache and the currently entered invoice customer from the transaction scope.
 */
public class ClearInvoiceDataOp extends Operation {

    /**
     * Used to clear the internal credit note cache information
     */
    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // Both the internal credit note cache and the current invoice party are cleared every time
        // the op runs; then it completes.
        invoiceReturnMgr_.cleanInternalCache();
        _transactionScope.clearValue(CountryValueKeys.CURRENT_INVOICE_PARTY);

        return HELPER.completeResponse();
    }
}
