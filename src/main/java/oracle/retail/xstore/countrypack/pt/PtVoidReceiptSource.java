package oracle.retail.xstore.countrypack.pt;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * This class wraps the two types of sources objects ({@link IRcpt} and {@link IPosTransaction}) from
 * which an invoice receipt can be built with regard to VOID fiscal documents. The role that this
 * class plays is to help decide one of these mentioned source objects to use depending on scenario.
 * There is a getter method for each type. Clients must check that the getter methods don't return
 * null.
 */
public class PtVoidReceiptSource {
    private IRcpt rcpt_;
    private IPosTransaction transaction_;

    /**
     * Constructor - one of the parameters could end up null so the clients using this instance should
     * take this into account by using discipline of null checking.

     * @param argRcpt The IRcpt to reference
     * @param argTransaction The IPosTransaction to reference
     */
    public PtVoidReceiptSource(IRcpt argRcpt, IPosTransaction argTransaction) {
        // Either or both values may be null. Nothing is checked here, so callers must null-check
        // each getter.
        rcpt_ = argRcpt;
        transaction_ = argTransaction;
    }

    /**
     * Getter - getRcpt
     * May return null.
     * @return the Rcpt (nullable)
     */
    public IRcpt getRcpt() {
        return rcpt_;
    }

    /**
     * Getter - getTransaction
     * May return null.
     * @return the Transaction (nullable)
     */
    public IPosTransaction getTransaction() {
        return transaction_;
    }
}
