/*
 * Leaves the e-invoice response untouched when run forward and empties it when the chain is
 * reversed, so stepping back discards a response obtained further along.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.einvoice.bean.EInvoiceResponse;

/**
 * Clears existing e-invoice response in scope.
 * 
 * Supported parameters - none
 */
public class EInvoiceClearResponseOp extends Operation implements IReversibleOp
{
    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // Forward execution only completes; the clearing happens in handleOpReverse.
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        EInvoiceResponse response = getScopedValue(CountryValueKeys.CURRENT_EINVOICE_RESPONSE);
        if (response != null)
        {
            // Clears the response in place and keeps its scope entry, unlike ClearInvoiceScopeOp,
            // which also removes the entry.
            response.clearResponse();
        }
        
        return HELPER.completeResponse();
    }
}
