package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.customer.CustomerSearchOp;
import dtv.pos.iframework.action.DataActionGroupKey;

/**
 * This operation can be used to search for and select a customer for an Invoice
 */
public class InvoiceCustomerSearchOp extends CustomerSearchOp {

    /**
     * Uses the NO_SKIP action group key instead of the base search's key.
     */
    @Override
    protected DataActionGroupKey getActionGroupKey() {
        return DataActionGroupKey.NO_SKIP;
    }

}
