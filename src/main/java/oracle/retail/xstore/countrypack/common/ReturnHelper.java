package oracle.retail.xstore.countrypack.common;

import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * This class keeps the information of the customer making a return.
 */

public class ReturnHelper {

    /**
     * Keys must use the same string form as PosTransactionId.toString(), or lookups will miss.
     */
    private Map<String, OriginalTransInfo> originalTrans_ = new HashMap<>();

    /**
     * Adds a transaction with the original customer information to the map. It's key is the transaction ID.
     *
     * @param argTransId
     * @param argParty
     * @param argNif
     */
    public void addTransaction(String argTransId, IParty argParty, String argNif) {
        // Adding the same id again replaces the earlier entry.
        originalTrans_.put(argTransId, new OriginalTransInfo(argParty, argNif));
    }

    /**
     * Returns the original customer who made the original sale.
     *
     * @param argTrans
     */
    public IParty getOriginalCustomer(IRetailTransaction argTrans) {
        String transId = getOriginalTransactionId(argTrans);
        // Returns null when there is no verified return, or when its original transaction was
        // never added.
        if (transId != null && originalTrans_.containsKey(transId)) {
            return originalTrans_.get(transId).getParty();
        } else {
            return null;
        }
    }

    /**
     * Returns the original NIF, national number, of the sale.
     *
     * @param argTrans
     */
    public String getOriginalNif(IRetailTransaction argTrans) {
        String transId = getOriginalTransactionId(argTrans);
        if (transId != null && originalTrans_.containsKey(transId)) {
            return originalTrans_.get(transId).getNif();
        } else {
            return null;
        }
    }

    /**
     * Returns true if this is an Verified return. If the transaction has any lines indicated as
     * verified return.
     *
     * @param argTrans
     * @return true if a return has one with the verified return.
     */
    public boolean isVerifiedReturn(IRetailTransaction argTrans) {
        return getOriginalTransactionId(argTrans) != null;
    }

    /**
     * Returns the id of the original transaction from the first non-void verified return line.
     *
     * @param argTrans
     * @return the original transaction id, or null if there is none
     */
    protected String getOriginalTransactionId(IRetailTransaction argTrans) {
        // Only the first non-void verified return line is used; other lines are ignored, even if
        // they point to other originals.
        Optional<ISaleReturnLineItem> line = argTrans.getLineItems(ISaleReturnLineItem.class).stream()
                .filter(l -> !l.getVoid() && l.getReturn() && ReturnType.VERIFIED.matches(l.getReturnTypeCode()))
                .findFirst();
        if (line.isPresent()) {
            PosTransactionId origTransId = line.get().getOriginalTransactionObjectId();
            // A verified line without an original id gives null, so the transaction is then not
            // treated as a verified return.
            if (origTransId != null) {
                return origTransId.toString();
            }
        }
        return null;
    }

    /**
     * This class keeps the information of the Party associated with the transaction, and NIF.
     *
     * @see IParty
     */
    protected class OriginalTransInfo {

        private IParty party_;
        private String nif_;

        public OriginalTransInfo(IParty argParty, String argNif) {
            party_ = argParty;
            // An empty NIF is stored as null, so callers only need to test for null.
            nif_ = (argNif == null || argNif.isEmpty()) ? null : argNif;
        }

        public String getNif() {
            return nif_;
        }

        public IParty getParty() {
            return party_;
        }
    }
}
