package oracle.retail.xstore.countrypack.br.sat.op;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.TransactionScopeKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.IReceiptSource;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;
import oracle.retail.xstore.countrypack.br.sat.rcpt.SatRcptSource;

/**
 * This operation adds the SAT xml receipt to the receipt source list 
 * in the transaction scope.
 * 
 * @see SatRcptSource
 */
public class AddSatReceiptSourceOp extends Operation {
    
    /** The nfe queue helper */
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;
    
    /** Access to the system configuration */
    @Inject
    protected SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        List<IReceiptSource> rcptSrcList;

        // Get objects in scope
        IPosTransaction posTrn = _transactionScope.getTransaction();

        // Instantiate items to create receipt source
        IPafNfeQueue queue = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);

        // Get xml and instantiate a receipt source
        SatRcptSource satReceipt = new SatRcptSource();
        // The queue is used here with no null check, so this step relies on a queue being present,
        // which is what isOperationApplicable tests for. The cast also requires the scoped
        // transaction to be a retail transaction.
        satReceipt.init(queue.getXml(), queue, (IRetailTransaction) posTrn);
        // Update the SAT data in the receipt XML
        satReceipt.updateSatData();

        // Get the receipt source list in scope
        rcptSrcList = (List<IReceiptSource>) _transactionScope
                .getValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE);
        
        // Instantiate a new receipt source list if the list is not available in scope
        if (rcptSrcList == null) {
            // A new list starts with the transaction itself, so the normal receipt always comes
            // before the SAT receipt added below.
            rcptSrcList = new ArrayList<IReceiptSource>();
            // The transaction is the default receipt list element
            rcptSrcList.add(_transactionScope.getTransaction());
        }

        // Add the SAT receipt source
        rcptSrcList.add(satReceipt);
        // Put it back in the scope
        _transactionScope.setValue(TransactionScopeKeys.CURRENT_RECEIPT_SOURCE, rcptSrcList);

        return HELPER.completeResponse();
    }

    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable() {
        // Applicable only when the helper returns a queue and SatHelper.isSat accepts its model.
        // Without a queue no SAT receipt is added.
        IPafNfeQueue queue = _nfeQueueHelper.getQueue(_transactionScope, _sysConfig);
        if (queue != null && SatHelper.isSat(queue.getModel())) {
            return true;
        }
        return false;
    }
}
