/*
 * Edit operation for the current sale's NF-e that finishes itself after a data action once its
 * form is showing.
 */
package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/**
 * Extends {@link EditNfeMaintenanceOp}, completing once the form has been requested.
 *
 */
public class EditSaleTransactionNfeOp extends EditNfeMaintenanceOp {

    @Override
    @SuppressWarnings("unchecked")
    protected IOpResponse handleAfterDataAction(IXstEvent argEvent) {
        // handleInitialState sets AFTER_REQUEST when it shows the form, and in that state the
        // parent's after-action handling is skipped.
        if (AFTER_REQUEST.equals(getOpState())) {
            return HELPER.completeResponse();
        }

        return super.handleAfterDataAction(argEvent);
    }
}
