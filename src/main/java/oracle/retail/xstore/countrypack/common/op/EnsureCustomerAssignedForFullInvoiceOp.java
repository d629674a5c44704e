package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.customer.EnsureCustomerAssignedOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalCommon;

/**
 * Standard {@link EnsureCustomerAssignedOp} with specific backup handler.
 */
public class EnsureCustomerAssignedForFullInvoiceOp extends EnsureCustomerAssignedOp
        implements IReversibleOp {

    @Inject
    protected FiscalCommon _fiscalCommon;

    /**
     * Override default functionality to return to operation that triggered entry to this point.
     */
    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent) {
        // Backing out restarts the BACKTO_SALE_ITEM chain instead of the default reverse
        // behaviour.
        return HELPER.getStartChainResponse(OpChainKey.valueOf("BACKTO_SALE_ITEM"), null);
    }

    @Override
    public boolean isOperationApplicable() {
        // Applies only when the transaction requires a customer. The base check is not evaluated
        // otherwise.
        return _fiscalCommon.isCustomerMandatory(_transactionScope.getTransaction())
                && super.isOperationApplicable();
    }
}
