// Stand-in for the absent host: document condition, met by a sale line whose non-physical item is of the type named by parameter "value".
package dtv.pos.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

public class NonPhysicalLineItemTypeCondition extends AbstractInvertableCondition {
    private String _type;

    @Override
    public void setParameter(String argName, Object argValue) {
        if ("value".equalsIgnoreCase(argName)) {
            _type = String.valueOf(argValue);
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected boolean conditionMetImpl(Object argSource) {
        return argSource instanceof ISaleReturnLineItem && ((ISaleReturnLineItem) argSource).getItem() instanceof INonPhysicalItem
                && ((INonPhysicalItem) ((ISaleReturnLineItem) argSource).getItem()).getNonPhysicalItemTypeCode() != null
                && ((INonPhysicalItem) ((ISaleReturnLineItem) argSource).getItem()).getNonPhysicalItemTypeCode().equalsIgnoreCase(_type);
    }
}
