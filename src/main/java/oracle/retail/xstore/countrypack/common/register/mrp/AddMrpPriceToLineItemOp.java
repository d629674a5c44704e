/*
 * Copies the entered MRP price and the selected MRP reason code from scope onto the current sale
 * line as line properties. The price and reason are read from scope keys that the MRP prompt and
 * reason-code ops in this package set. It applies only when MRP is enabled in system config and
 * the current item is neither flagged EXCLUDE_FROM_MRP nor a non-physical item. Reversal clears
 * the entered MRP price from scope.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IReversibleOp;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This class adds MRP price on the sale line item.
 */

public class AddMrpPriceToLineItemOp extends Operation implements IReversibleOp
{

    private static final String MRP                  = "MRP";
    private static final String EXCLUDE_FROM_MRP     = "EXCLUDE_FROM_MRP";
    private static final String MRP_REASON_CODE      = "MRP_CHANGE_REASON_CODE";

    @Inject
    private SysConfigAccessor   _sysConfig;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        BigDecimal mrpPrice = getScopedValue(CountryValueKeys.ENTERED_MRP_PRICE);
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        IReasonCode selectedReason = getScopedValue(CountryValueKeys.SELECTED_MRP_REASON_CODE);
        // Each property is written only when its scoped value is present, so a missing price or
        // reason leaves any value already on the line untouched; the sale line must be in scope
        // because it is used without a null check.
        if (mrpPrice != null)
        {
            lineItem.setDecimalProperty(MRP, mrpPrice);
        }
        if (selectedReason != null)
        {
            lineItem.setStringProperty(MRP_REASON_CODE, selectedReason.getReasonCode());
        }

        return HELPER.completeResponse();
    }

    @Override
    public IOpResponse handleOpReverse(IXstEvent argEvent)
    {
        // Reversal only clears the scoped price; properties already written to the line are not
        // removed here.
        clearScopedValue(CountryValueKeys.ENTERED_MRP_PRICE);
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IItem item = getScopedValue(ValueKeys.CURRENT_ITEM);
        // CURRENT_ITEM must be in scope when MRP is enabled, since it is used without a check; the
        // config test runs first, so with MRP disabled the item is never read.
        return _sysConfig.isMRPEnabled() && !item.getBooleanProperty(EXCLUDE_FROM_MRP) && !(item instanceof INonPhysicalItem);
    }
}
