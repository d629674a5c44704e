/*
 * Warns the cashier when the line's base unit price is above the entered MRP and offers three
 * actions: change the item price, re-enter the MRP, or cancel the item. Changing the price moves
 * the op to POST_CHANGE_PRICE and waits on a configurable chain, so the next exec clears the
 * entered item price and completes instead of prompting again. Re-entering the MRP completes this
 * op and stacks the CHANGE_ITEM_MRP chain. Cancelling clears the entered MRP and backs up.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractPromptOp;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This class controls a dialog to change the item price to the MRP price
 */

public class PromptMrpForChangePriceOp extends AbstractPromptOp
{
    private static final String                      NOTIFY_CHANGE_PRICE = "NOTIFY_CHANGE_PRICE";
    private static final IXstDataActionKey           CHANGE_PRICE        = XstDataActionKey.valueOf("CHANGE_PRICE");
    private static final IXstDataActionKey           CHANGE_MRP_PRICE    = XstDataActionKey.valueOf("CHANGE_MRP_PRICE");
    private static final IXstDataActionKey           CANCEL_ITEM         = XstDataActionKey.valueOf("CANCEL_ITEM");
    /**
     * Chain run for CHANGE_PRICE; defaults to CHANGE_ITEM_PRICE and can be replaced through the
     * ChangePriceOpChain parameter.
     */
    private OpChainKey                               _changeItemPrice    = OpChainKey.valueOf("CHANGE_ITEM_PRICE");

    /**
     * Per-instance state marking that the price change chain has been started.
     */
    protected final IOpState                         POST_CHANGE_PRICE   = new OpState("POST_CHANGE_PRICE");

    @Override
    public String getDefaultPromptKey()
    {
        return NOTIFY_CHANGE_PRICE;
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // Identity comparison works because setOpState receives this same instance.
        if (getOpState() == POST_CHANGE_PRICE)
        {
            clearScopedValue(ValueKeys.ENTERED_ITEM_PRICE);
            return HELPER.completeResponse();
        }
        return super.handleOpExec(argEvent);
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        if (argEvent instanceof IXstDataAction)
        {
            IXstActionKey actionKey = ((IXstDataAction)argEvent).getActionKey();
            if (CHANGE_PRICE.equals(actionKey))
            {
                setOpState(POST_CHANGE_PRICE);
                // State is set before the chain is pushed so the next exec of this op takes the
                // post-change branch rather than showing the prompt again.
                return HELPER.getWaitStackChainResponse(_changeItemPrice, argEvent);
            }
            else if (CHANGE_MRP_PRICE.equals(actionKey))
            {
                return HELPER.getCompleteStackChainResponse(OpChainKey.valueOf("CHANGE_ITEM_MRP"));
            }
            else if (CANCEL_ITEM.equals(actionKey))
            {
                clearScopedValue(CountryValueKeys.ENTERED_MRP_PRICE);
                // The entered MRP is dropped before backing up so a later pass does not reuse it.
                return HELPER.getBackupResponse();
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

        BigDecimal retailPrice = lineItem.getBaseUnitPrice();
        BigDecimal mrpPrice = getScopedValue(CountryValueKeys.ENTERED_MRP_PRICE);

        // Applies only when the base price strictly exceeds the MRP: base 110 with MRP 100
        // prompts, base 100 with MRP 100 does not.
        if (NumberUtils.isGreaterThan(retailPrice, mrpPrice))
            return true;

        return false;
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("ChangePriceOpChain".equalsIgnoreCase(argName))
        {
            // The parameter name is matched ignoring case; any other parameter is handed to the
            // base class.
            _changeItemPrice = OpChainKey.valueOf(argValue.toString());
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected IFormattable[] getPromptArgs(IXstEvent argEvent)
    {
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        // The message shows the line's unit price, whereas isOperationApplicable compares the base
        // unit price.
        BigDecimal retailPrice = lineItem.getUnitPrice();
        BigDecimal mrpPrice = getScopedValue(CountryValueKeys.ENTERED_MRP_PRICE);

        IFormattable price = _formattables.getSimpleFormattable(retailPrice, FormatterType.MONEY);
        IFormattable mrp = _formattables.getSimpleFormattable(mrpPrice, FormatterType.MONEY);
        // _mrpPromptMsg1 takes the price first and the MRP second, the same order
        // ValidateItemPriceAgainstMRPRule uses.
        IFormattable formattableMessage = _formattables.getTranslatable("_mrpPromptMsg1", price, mrp);

        return new IFormattable[] { formattableMessage };
    }
}
