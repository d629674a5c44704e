/*
 * Keeps each original transaction that is added for a return, keyed by its object-id string, and
 * works out a customer party id and fiscal code for a current transaction. findCurrentCustomerData
 * takes both values from the transaction's own customer. If there is none, it takes them from the
 * customer of the first verified return line whose original transaction was added earlier. The two
 * getters return the last result. addOrigTransaction must be called before findCurrentCustomerData
 * for the return lookup to find anything.
 */
package oracle.retail.xstore.countrypack.pt;

import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.HashMap;
import java.util.Map;

public class PtReturnManager
    extends ReturnManager
{
    /**
     * Keyed by getObjectIdAsString, so adding a transaction with the same key replaces the earlier
     * one. The return lookup finds an entry only when PosTransactionId.toString equals this key.
     */
    protected Map<String, IRetailTransaction> origTransMap_ = new HashMap<>();

    protected Long currentCustomerId_;
    protected String currentFiscalCode_;

    public PtReturnManager() {
    }

    @Override
    public void addOrigTransaction(IRetailTransaction argTrans) {
        origTransMap_.put(argTrans.getObjectIdAsString(), argTrans);
        super.addOrigTransaction(argTrans);
    }

    public void findCurrentCustomerData(IRetailTransaction argTrans) {
        // Both values are cleared first, so a null transaction, or one with no usable customer,
        // leaves them null instead of keeping a previous call's result.
        currentCustomerId_ = null;
        currentFiscalCode_ = null;

        if (argTrans == null) {
            return;
        }

        if (argTrans.getCustomerParty() != null) {
            currentCustomerId_ = argTrans.getCustomerParty().getPartyId();
            currentFiscalCode_ = argTrans.getCustomerParty().getPersonalTaxId();
        }
        else {
            // No customer on the transaction: take it from the original transaction of a verified return
            for (IRetailTransactionLineItem aLine : argTrans.getSaleLineItems()) {
                // Voided lines and lines that are not sale/return items are skipped, so only
                // non-void, verified returns can supply a customer.
                if (!aLine.getVoid() && (aLine instanceof ISaleReturnLineItem)) {
                    ISaleReturnLineItem saleLine = (ISaleReturnLineItem)aLine;
                    if (saleLine.getReturn() && ReturnType.VERIFIED.matches(saleLine.getReturnTypeCode())) {
                        PosTransactionId origTransId = saleLine.getOriginalTransactionObjectId();
                        if (origTransId != null) {
                            // An original that was never added, or one without a customer, is
                            // passed over and the loop moves on to the next line.
                            IRetailTransaction retTrans = origTransMap_.get(origTransId.toString());
                            if ((retTrans != null) && (retTrans.getCustomerParty() != null)) {
                                currentCustomerId_ = retTrans.getCustomerParty().getPartyId();
                                // The party id and fiscal code both come from the original
                                // transaction's customer.
                                currentFiscalCode_ = retTrans.getCustomerParty().getPersonalTaxId();
                                // Stops at the first match, so when there are several verified
                                // return lines the earliest one in getSaleLineItems order wins.
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    public Long getCurrentCustomerId() {
        return currentCustomerId_;
    }

    public String getCurrentFiscalCode() {
        return currentFiscalCode_;
    }

}
