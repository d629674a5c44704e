package oracle.retail.xstore.countrypack.jp.rcptbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.jp.JpUtils;

/**
 *  This condition returns true if a ryoshusho has already been issued.
 */
public class RyoshushoExsistsCondition extends AbstractInvertableCondition {
    /**
     * Returns {@code true} if the source is a transaction for which a ryoshusho exists.
     */
    @Override
    protected boolean conditionMetImpl(Object argSource) {
        // A null or non-transaction source never meets the condition.
        if (!(argSource instanceof IPosTransaction)) {
            return false;
        }
        IPosTransaction tran = (IPosTransaction) argSource;

        // Uses the same flags as IsRssPrintRequired, so this condition and that copy rule agree on
        // which transactions qualify.
        return JpUtils.doesRyoshushoExist(tran, true, true);
    }
}
