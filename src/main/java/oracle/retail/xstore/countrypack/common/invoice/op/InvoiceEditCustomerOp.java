/*
 * Opens customer maintenance in edit mode with adding to the transaction allowed, setting both
 * before the parent handles the initial state.
 */
package oracle.retail.xstore.countrypack.common.invoice.op;

import dtv.pos.customer.CustomerMaintenanceModel;
import dtv.pos.customer.EditCustomerOp;
import dtv.pos.iframework.op.IOpResponse;

public class InvoiceEditCustomerOp extends EditCustomerOp {

    @Override
    protected IOpResponse handleInitialState() {
        setEditable(true);
        ((CustomerMaintenanceModel) getModel()).setAllowAddToTran(true);
        return super.handleInitialState();
    }

}
