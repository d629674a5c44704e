// Stand-in for the absent host: till helpers.
package dtv.pos.till;

import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITenderCount;

public class TillHelper {
    /** The count of the tender in the till transaction, or null. */
    public ITenderCount getTenderCountFromTenderControlTrans(ITenderControlTransaction argTrans, Tender argTender) {
        for (ITenderCount count : argTrans.getTenderCounts()) {
            if (argTender != null && argTender.getTenderId().equals(count.getTenderId())) {
                return count;
            }
        }
        return null;
    }
}
