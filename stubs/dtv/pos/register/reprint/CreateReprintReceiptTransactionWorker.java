// Stand-in for the absent host: makes the transaction that records a receipt reprint, linked to the reprinted one.
package dtv.pos.register.reprint;

import javax.inject.Inject;

import dtv.data2.access.DataFactory;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.systemcycle.TransDateProvider;
import dtv.pos.framework.worker.AbstractWorker;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.IPosTransactionLink;
import dtv.xst.dao.trn.IReprintReceiptTransaction;

public class CreateReprintReceiptTransactionWorker extends AbstractWorker {
    @Inject
    protected TransDateProvider _transDateProvider;
    @Inject
    private TransactionScope _scope;

    /** Makes the reprint transaction of the transaction in scope; it becomes the transaction in scope, stored at the flow's end. */
    @Override
    protected void performWorkImpl() {
        IReprintReceiptTransaction reprint = DataFactory.createObject(IReprintReceiptTransaction.class);
        IPosTransactionLink link = DataFactory.createObject(IPosTransactionLink.class);
        link.setLinkTypeCode("REPRINT_RECEIPT_TRANSACTION");
        link.setLinkedTransaction(_scope.getTransaction());
        reprint.getTransactionLinks().add(link);
        createReprintTransactionDetails(reprint);
        _scope.setTransaction(reprint);
    }

    /** Fills the reprint transaction: its type, store, register and business date. */
    protected void createReprintTransactionDetails(IReprintReceiptTransaction argReprintTransaction) {
        argReprintTransaction.setTransactionTypeCode("REPRINT_RECEIPT");
        argReprintTransaction.setRetailLocationId(_stationState.getRetailLocationId());
        argReprintTransaction.setWorkstationId(_stationState.getWorkstationId());
        argReprintTransaction.setBusinessDate(_stationState.getCurrentBusinessDate());
    }
}
