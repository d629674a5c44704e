/*
 * Operation that clears the per-transaction data held by the injected tax-free connection helper
 * and then completes the current chain, whatever event triggered it.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionHelper;

public class GlobalBlueClearTransactionDataOp extends Operation
{
    @Inject
    protected TaxFreeConnectionHelper connectionHelper_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        connectionHelper_.resetTransactionData();
        // Completes the chain right after the reset, so any later operations in this chain do not
        // run.
        return HELPER.completeCurrentChainResponse();
    } 
    
}
