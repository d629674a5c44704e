/*
 * Does nothing on forward execution. When the operation is reversed, it clears the eReceipt
 * response held in scope under CURRENT_ERECEIPT_RESPONSE, and it applies only while such a
 * response is scoped.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentResponse;

/**
 * The operation that clears the current eReceipt response when it is reversed.
 */
public class EReceiptClearResponseOp extends Operation implements IReversibleOp
{
    /**
     * {@inheritDoc}
     */
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}
     */
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        // The response is read without a null check; the applicability test below is what requires
        // a response to be scoped.
        EDocumentResponse response = getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE);
        response.clearResponse();
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable()
    {
        return getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_RESPONSE) != null;
    }
}
