package oracle.retail.xstore.countrypack.common.dailyreport.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.data2.access.query.QueryRequest;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets the correct transaction on to scope by retrieving the last close transaction
 * (for re-printing); returns an error if none is found.
 *
 */
public class SelectTransactionOp extends Operation
{
    private static final IQueryKey<IPosTransaction> LAST_STORE_CLOSE_TRANSACTION
        = new QueryKey("LAST_STORE_CLOSE_TRANSACTION", IPosTransaction.class);

    /**
     * Finds the last store close transaction for this organization, store and current business
     * date, and uses the first row returned. If there is none, the op returns the "GenerateLast"
     * error and transaction scope is left unchanged.
     */
    @Override public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IPosTransaction transaction = null;
        Map<String, Object> map = new HashMap<>();
        map.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        map.put("argRetailLocationId", _stationState.getRetailLocationId());
        map.put("argBusinessDate", _transDateProvider.getDate());
        List<IPosTransaction> result = DataFactory.getObjectByQueryNoThrow(LAST_STORE_CLOSE_TRANSACTION, map);
        if (result.size() > 0)
        {
            transaction = result.get(0);
            // The found transaction is made current before its old daily report rows are deleted,
            // so the following steps rebuild and save them against it.
            _transactionScope.setValue(TransactionScope.CURRENT_TRANSACTION, transaction);
            cleanDetails(transaction);
            return HELPER.completeResponse();
        }
        else
        {
            return HELPER.getErrorResponse(_formattables.getSimpleFormattable("_countrypack.dailyreport.GenerateLast.error"));
        }
    }

    /**
     * Cleans up the details of the transaction, so that when we persist the transaction we don't persist all of it's details.
     */
    protected void cleanDetails(IPosTransaction argTransaction)
    {
        // delete all the daily report details for the historic transaction prior to saving the new
        // transaction
        Map<String, Object> parms = new HashMap<>(6);
        // All five key fields together identify one transaction, and the same map is reused for
        // each of the three deletes below.
        parms.put("argOrganizationId", argTransaction.getOrganizationId());
        parms.put("argWorkstationId", argTransaction.getWorkstationId());
        parms.put("argRetailLocationId", argTransaction.getRetailLocationId());
        parms.put("argTransactionSeq", argTransaction.getTransactionSequence());
        parms.put("argBusinessDate", argTransaction.getBusinessDate());

        // Details, then header, then the stored report are removed, each as a separate persistence
        // request.
        QueryRequest query = new QueryRequest("DELETE_DAILYREPORT_DETAILS_FOR_TRANSACTION", parms);
        DataFactory.makePersistent(query);
        query = new QueryRequest("DELETE_DAILYREPORT_HEADER_FOR_TRANSACTION", parms);
        DataFactory.makePersistent(query);
        query = new QueryRequest("DELETE_DAILYREPORT_REPORT_FOR_TRANSACTION", parms);
        DataFactory.makePersistent(query);
    }
}
