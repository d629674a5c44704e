// Stand-in for the absent host: keeps the receipts of transactions.
package dtv.pos.hardware;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.iframework.IPersistablesBag;
import dtv.xst.dao.trn.PosTransactionId;

public interface IRcptMgr {
    /** Adds one receipt record for each receipt to the bag. */
    void saveRcpts(IPersistablesBag argBag, PosTransactionId argTransactionId, IRcpt[] argRcpts);

    /** The receipts kept for the transaction, or null. */
    IRcpt[] getRcpts(PosTransactionId argTransactionId);
}
