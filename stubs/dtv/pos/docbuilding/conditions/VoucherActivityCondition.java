// Stand-in for the absent host: document condition, met by a voucher line whose values authorizationMethodCode and activityCode equal parameters "authMethod" and "activityCode".
package dtv.pos.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trl.IVoucherSaleLineItem;

public class VoucherActivityCondition extends AbstractInvertableCondition {
    private String _authMethod;
    private String _activityCode;

    @Override
    public void setParameter(String argName, Object argValue) {
        if ("authMethod".equalsIgnoreCase(argName)) {
            _authMethod = String.valueOf(argValue);
        }
        else if ("activityCode".equalsIgnoreCase(argName)) {
            _activityCode = String.valueOf(argValue);
        }
        else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected boolean conditionMetImpl(Object argSource) {
        if (!(argSource instanceof IVoucherSaleLineItem)) {
            return false;
        }
        IVoucherSaleLineItem line = (IVoucherSaleLineItem) argSource;
        return (_authMethod == null || _authMethod.equalsIgnoreCase((String) line.getValue("authorizationMethodCode")))
                && (_activityCode == null || _activityCode.equalsIgnoreCase((String) line.getValue("activityCode")));
    }
}
