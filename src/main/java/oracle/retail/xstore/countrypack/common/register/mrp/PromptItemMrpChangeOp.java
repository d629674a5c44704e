/*
 * Prompts for the current item's MRP when MRP is enabled in system config and stores the entered
 * amount in scope under the entered MRP key. Reversal and prompt responses only complete, so the
 * scoped value is the sole effect of this op.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.pos.register.AbstractPromptItemAttributeOp;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

public class PromptItemMrpChangeOp extends AbstractPromptItemAttributeOp implements IReversibleOp
{
    @Inject
    private SysConfigAccessor _sysConfig;

    @Override
    public String getDefaultPromptKey()
    {
        return "ENTER_ITEM_MRP_PRICE";
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        return _sysConfig.isMRPEnabled();
    }

    @Override
    protected IOpResponse handlePromptEvent(IXstEvent argEvent)
    {
        // The amount is stored before delegating, so it is already in scope when the parent's
        // prompt handling runs.
        setScopedValue(CountryValueKeys.ENTERED_MRP_PRICE, getBigDecimal(argEvent));
        return super.handlePromptEvent(argEvent);
    }
}
