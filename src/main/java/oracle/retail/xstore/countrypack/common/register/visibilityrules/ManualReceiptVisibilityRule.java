package oracle.retail.xstore.countrypack.common.register.visibilityrules;

import dtv.pos.framework.action.access.AbstractVisibilityRule;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * The ManualReceiptVisibilityRule is used to return GRANTED status if the 
 * Transaction has a Manual Receipt property.
 */
public class ManualReceiptVisibilityRule extends AbstractVisibilityRule
{
    /**
     * Check to see whether or not the property exists.
     */
    @Override
    protected IAccessLevel checkVisibilityImpl() throws Exception
    {
        IPosTransaction tran = getCurrentPosTransaction();

        // Access is granted only when there is a current transaction with a non-empty
        // MANUAL_RECEIPT_NUMBER property. Without a transaction, access is denied.
        if (tran != null && !StringUtils.isEmpty(tran.getStringProperty("MANUAL_RECEIPT_NUMBER")))
        {
            return AccessLevel.GRANTED;
        }
        else
        {
            return AccessLevel.DENIED;
        }
    }
}
