/*
 * Operation that tells the injected connection helper to reset its transaction data and then
 * completes at once.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.connection.TaxFreeConnectionHelper;

/**
 * The operation is used to clean connection transaction data.
 */
public class TaxFreeCleanTransactionDataOp extends Operation
{
    @Inject
    protected TaxFreeConnectionHelper connectionHelper_;

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.iframework.op.IOp#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // The reset runs on every execution and the event is never inspected, so this op never
        // waits or prompts.
        connectionHelper_.resetTransactionData();
        return HELPER.completeResponse();
    }
}
