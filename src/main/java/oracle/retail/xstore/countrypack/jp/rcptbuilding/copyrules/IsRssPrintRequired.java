package oracle.retail.xstore.countrypack.jp.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.jp.JpUtils;

/**
 * This copy rule is triggered only when a Ryoshusho receipt needs to be printed.
 */
public class IsRssPrintRequired extends AbstractRcptCopyRule {
    @Override
    protected boolean doesRuleApply(Object argSource) {
        // A null or non-transaction source never triggers the copy.
        if (!(argSource instanceof IPosTransaction)) {
            return false;
        }
        IPosTransaction tran = (IPosTransaction) argSource;

        // The flags match RyoshushoExsistsCondition; change both together to keep them consistent.
        return JpUtils.doesRyoshushoExist(tran, true, true);

    }

}
