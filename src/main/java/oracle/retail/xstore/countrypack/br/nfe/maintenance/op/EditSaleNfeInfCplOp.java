package oracle.retail.xstore.countrypack.br.nfe.maintenance.op;

import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;

/**
 * Provides a mechanism to capture a NF-e related INF_CPL field of the current transaction from a prompt and then update it.
 */
public class EditSaleNfeInfCplOp extends EditNfeMaintenanceInfCplOp {

    @Override
    protected IPafNfeQueue getNfe() {
        // Uses the current transaction's queue instead of the maintenance detail model.
        return _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void saveResponse(String argResponseValue) {
        IPosTransaction trans = _transactionScope.getTransaction();
        // The value goes on the transaction first, then on the queue through super. The refresh
        // after that rebuilds the queue.
        NfeConstants.INF_CPL.setValue(trans, argResponseValue);

        super.saveResponse(argResponseValue);

        // Force a refresh of the queue.
        _nfeQueueHelper.getQueueRefreshed(_transactionScope, true, _sysConfig);
    }
}
