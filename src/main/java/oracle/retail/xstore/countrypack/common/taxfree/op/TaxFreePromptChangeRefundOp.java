package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

/**
 * A prompt operation asking whether the tax free refund type should be changed.
 */
public class TaxFreePromptChangeRefundOp extends AbstractPromptOp
{
    /**
     * Both are chain key names set through setParameter. Parameter names are matched ignoring
     * case.
     */
    protected String changeRefundChain_;
    protected String maintainRefundChain_;
    /**
     * {@inheritDoc}
     * <p>
     * Find and return the key for the default prompt for this operation.
     *
     * @return the key of the default prompt for this operation
     */
    @Override
    public String getDefaultPromptKey()
    {
        return "COUNTRYPACK.TAXFREE_REFUND_TYPE_CHANGE";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handlePromptResponse(final IXstEvent argEvent)
    {
        // Only an action with the NO key keeps the current refund type. Every other response
        // starts the change chain.
        if (argEvent instanceof IXstAction && ((IXstAction)argEvent).getActionKey().equals(XstDataActionKey.NO))
        {
            return HELPER.getStartChainResponse(OpChainKey.valueOf(maintainRefundChain_));
        }
        else
        {
            return HELPER.getStartChainResponse(OpChainKey.valueOf(changeRefundChain_));
        }
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("ChangeRefundChain".equalsIgnoreCase(argName))
        {
            changeRefundChain_ = argValue;
        }
        else if ("MaintainRefundChain".equalsIgnoreCase(argName))
        {
            maintainRefundChain_ = argValue;
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }
}
