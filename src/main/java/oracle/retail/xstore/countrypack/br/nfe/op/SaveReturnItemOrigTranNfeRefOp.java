/*
 * For each non-voided return line of the transaction, finds the original transaction, reads that
 * transaction's NFe queue entry and writes its access key (chaveNfe) onto the return line as the
 * NFe reference. Loading goes through two per-run maps, one for transactions and one for queue
 * entries, so lines returning items from the same original load it once. Lines with no original
 * transaction id, an original that cannot be loaded, or an original with no queue id or queue
 * entry are left unchanged. The step runs only when the transaction has a return item.
 */
package oracle.retail.xstore.countrypack.br.nfe.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.common.FiscalHelper;

public class SaveReturnItemOrigTranNfeRefOp extends Operation
{
    /**
     * Passed as the lookup name to both DataFactory loads.
     */
    private static final String PM_TRANSACTION_LOOKUP = "TRANSACTION_LOOKUP";
    
    @Inject protected FiscalHelper _fiscalhelper;

  

    public IOpResponse handleOpExec(IXstEvent argArgEvent)
    {
        List<ISaleReturnLineItem> returnLineItems = getReturnLineItems();

        // Both maps live only for this run and are keyed by id string, so nothing is cached
        // between executions.
        Map<String, IPosTransaction> transMap = new HashMap<String, IPosTransaction>();
        Map<String, IPafNfeQueue> qMap = new HashMap<String, IPafNfeQueue>();

        for (ISaleReturnLineItem line : returnLineItems)
        {
            handleReturnLineItem(line, transMap, qMap);
        }

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        IPosTransaction trn = getTransaction();

        return _fiscalhelper.hasAnyReturnItem(trn);
    }

    protected IPosTransaction getTransaction()
    {
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) != null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        else
        {
            return _transactionScope.getTransaction();
        }
    }

    /**
     * Returns a cached/loaded version of the NfeQueue referenced by the provided transaction.
     *
     * @param argQMap the cache
     * @param argTran the originating transaction
     * @return a cached/loaded version of the NfeQueue referenced by the provided transaction
     * or {@code null} if the transaction does not have an associated NfeQueue.
     */
    private IPafNfeQueue getAndPutNfeQueue(Map<String, IPafNfeQueue> argQMap, IPosTransaction argTran)
    {
        // The queue id is read as a string from the original transaction, with null as the default
        // when none is stored.
        String qIdString = NfeConstants.TRANS_NFE_QUEUE_ID.getValue(argTran, null);

        if (StringUtils.isEmpty(qIdString))
        {
            return null;
        }

        IPafNfeQueue q = argQMap.get(qIdString);

        // A null load result is also put in the map, but because a null get counts as a miss, a
        // missing entry is fetched again for each later line with the same id.
        if (q == null)
        {
            PafNfeQueueId qId = new PafNfeQueueId(qIdString);
            q = (IPafNfeQueue) DataFactory.getObjectByIdNoThrow(qId, PM_TRANSACTION_LOOKUP);
            argQMap.put(qIdString, q);
        }

        return q;
    }

    private IPosTransaction getAndPutTransaction(Map<String, IPosTransaction> argTransMap,
                                                 PosTransactionId tranId)
    {
        IPosTransaction tran = argTransMap.get(tranId.toString());
        if (tran == null)
        {
            tran = (IPosTransaction) DataFactory.getObjectByIdNoThrow(tranId, PM_TRANSACTION_LOOKUP);
            // A failed transaction load is not cached, so it is retried for each line that points
            // at it.
            if (tran != null)
            {
                argTransMap.put(tranId.toString(), tran);
            }
        }

        return tran;
    }

    /**
     * Returns all non-voided return items of the current transaction.
     */
    private List<ISaleReturnLineItem> getReturnLineItems()
    {
        IPosTransaction trn = getTransaction();

        List<ISaleReturnLineItem> lineItems = trn.getLineItems(ISaleReturnLineItem.class);
        List<ISaleReturnLineItem> returns = new ArrayList<ISaleReturnLineItem>();

        for (ISaleReturnLineItem item : lineItems)
        {
            // A line must be unvoided and flagged as a return; e.g. a voided return line or an
            // unvoided sale line is skipped.
            if (!item.getVoid() && item.getReturn()) 
            {
                returns.add(item);
            }
        }

        return returns;
    }

    /**
     * Handles the retrieval of the (possibly cached) transaction and queue, and sets the NFe ref
     * on the return line item.  If applicable.
     */
    private void handleReturnLineItem(ISaleReturnLineItem argLine,
                                      Map<String, IPosTransaction> argTransMap,
                                      Map<String, IPafNfeQueue> argQMap)
    {
        // Each guard ends this line's handling quietly; no error is raised for a missing link.
        PosTransactionId tranId = argLine.getOriginalTransactionObjectId();
        if (tranId != null)
        {
            IPosTransaction tran = getAndPutTransaction(argTransMap, tranId);
            if (tran != null)
            {
                IPafNfeQueue q = getAndPutNfeQueue(argQMap, tran);
                if (q != null)
                {
                    saveNfeRef(argLine, q);
                }
            }
        }
    }

    private void saveNfeRef(ISaleReturnLineItem argLine, IPafNfeQueue argQ)
    {
        // The key is copied as is, including null if the queue entry has none.
        String chaveNfe = argQ.getChaveNfe();
        NfeConstants.REF_NFE.setValue(argLine, chaveNfe);
    }

}
