/*
 * Copies the customer selected in scope into transaction scope as the current invoice party, then
 * completes.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * This <code>Operation</code> holds the selected customer in transaction scope
 * as the current invoice party.<br>
 */

public class InvoiceSetCustomerOp extends Operation {

    @Inject
    protected InvoiceHelper _invoiceHelper;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // The SELECTED_CUSTOMER value is stored exactly as found, with no type or null check.
        _transactionScope.setValue(CountryValueKeys.CURRENT_INVOICE_PARTY,
                getScopedValue(ValueKeys.SELECTED_CUSTOMER));
        return HELPER.completeResponse();
    }
    
}
