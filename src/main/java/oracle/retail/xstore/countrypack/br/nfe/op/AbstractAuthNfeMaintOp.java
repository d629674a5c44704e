/*
 * Authorizes an NFe picked in maintenance by taking the queue entry that the helper finds in the
 * transaction scope, and uses that entry both to decide applicability and to build the request.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

/**
 * An abstract non-chained authorize operation that works on an NFe from
 * NfeMaintenance.
 */
public abstract class AbstractAuthNfeMaintOp extends AbstractAuthNfeOp {

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    /**
     * Replaces the parent check without calling super, so only the presence of a queue entry is
     * tested here.
     */
    @Override
    public boolean isOperationApplicable() {
        return _nfeQueueHelper.hasNfe(_transactionScope);
    }

    @Override
    protected IPafNfeQueue getPafNfeQueue() {
        return _nfeQueueHelper.getQueue(_transactionScope);

    }

}
