/*
 * Runs only when the current voucher line in scope has the line item type code given by the
 * LineTypeCode parameter, compared ignoring case.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

public class IsLineItemTypeCode extends AbstractRunCondition
{

    private static final String PARAM_LINE_TYPE_CODE = "LineTypeCode";
    private String _itemTypeCode;

    @Override
    public void setParameter(String argKey, String argValue)
    {
        if (PARAM_LINE_TYPE_CODE.equalsIgnoreCase(argKey))
        {
            // The parameter key is matched ignoring case; any other key is passed to the base
            // class.
            _itemTypeCode = argValue.toString();
        }
        else
        {
            super.setParameter(argKey, argValue);
        }

    }

    @Override
    protected boolean shouldRunImpl()
    {
        IRetailTransactionLineItem currentVoucher = (IRetailTransactionLineItem) this
                .getScopedValue(ValueKeys.CURRENT_VOUCHER_LINE_ITEM);
        return currentVoucher.getLineItemTypeCode().equalsIgnoreCase(_itemTypeCode);
    }
}
