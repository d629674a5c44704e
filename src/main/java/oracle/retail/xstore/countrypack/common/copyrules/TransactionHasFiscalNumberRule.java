package oracle.retail.xstore.countrypack.common.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Rule that applies when the source is a transaction with a fiscal number.
 */
public class TransactionHasFiscalNumberRule extends AbstractRcptCopyRule {

    @Override
    protected boolean doesRuleApply(Object argSource) {
        // Anything that is not a POS transaction never qualifies, and a null source fails this
        // check too.
        if (!(argSource instanceof IPosTransaction)) {
            return false;
        }

        IPosTransaction tran = (IPosTransaction) argSource;

        // The rule applies only when the fiscal number is not empty.
        return !StringUtils.isEmpty(tran.getFiscalNumber());

    }
}
