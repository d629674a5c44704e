package oracle.retail.xstore.countrypack.mx.services.impl;

import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * ViewBean used to wrap a transaction and the associated invoice customer (if any)
 */
public class CFDITransactionWrapper {

    private final IPosTransaction _transaction;
    private final IParty _invoiceParty;

    /**
     * Immutable pairing; the invoice party may be null when there is no invoice customer, and
     * neither argument is checked.
     */
    public CFDITransactionWrapper(IPosTransaction argTransaction, IParty argInvoiceParty) {
        this._transaction = argTransaction;
        this._invoiceParty = argInvoiceParty;
    }

    public IParty getInvoiceParty() {
        return _invoiceParty;
    }

    public IPosTransaction getTransaction() {
        return _transaction;
    }

}
