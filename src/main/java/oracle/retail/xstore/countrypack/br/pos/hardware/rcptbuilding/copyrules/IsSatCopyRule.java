/*
 * A copy rule that applies only to a SatRcptSource whose transaction is present and has COMPLETE
 * status, compared ignoring case. Every other source, including a SAT source with no transaction,
 * does not apply.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.copyrules;

import dtv.hardware.rcptbuilding.copyrules.AbstractRcptCopyRule;
import dtv.pos.common.TransactionStatus;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.br.sat.rcpt.SatRcptSource;

/**
 * Copy rule that applies to SAT receipt sources of completed transactions.
 */
public class IsSatCopyRule extends AbstractRcptCopyRule {

    protected boolean doesRuleApply(Object argSource) {
        if (argSource instanceof SatRcptSource) {
            SatRcptSource sat = (SatRcptSource) argSource;
            IPosTransaction trans = sat.getTransaction();
            // The null check comes first, so a SAT source without a transaction yields false
            // instead of failing on the status lookup.
            if((trans != null) && TransactionStatus.COMPLETE.getName().equalsIgnoreCase(trans.getTransactionStatusCode())) {
                return true;
            }
        }
        return false;
    }
}
