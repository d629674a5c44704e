package oracle.retail.xstore.countrypack.br.nfe.maintenance;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;

import java.util.Map;

import oracle.retail.xstore.countrypack.br.nfe.maintenance.model.PafNfeQueueResult;

/**
 * This class contains the logic needed for Maintenance functionality.
 * 
 * 
 */
public class NfeMaintenanceHelper {

    /**
     * Pairs the query name with the class each result row is mapped to.
     */
    private final IQueryKey<PafNfeQueueResult> NFE_QUEUE_RESULT = new QueryKey<>(
            "COUNTRYPACK.BR.NFE_QUEUE_RESULT",
            PafNfeQueueResult.class);

    /**
     * Get the NFE queue results matching the given query parameters.
     * @param argParams
     * @return
     */
    public IQueryResultList<PafNfeQueueResult> getNfeQueueResults(Map<String, Object> argParams) {
        return DataFactory.getObjectByQueryNoThrow(NFE_QUEUE_RESULT, argParams);
    }

    /**
     * Gets a PafNfeQueue to be used in the maintenance of the values.
     * @param argResult
     * @return
     */
    public IPafNfeQueue getPafNFeQueue(PafNfeQueueResult argResult) {
        // The result's object id must be a PafNfeQueueId, or this cast throws ClassCastException.
        PafNfeQueueId qId = (PafNfeQueueId)argResult.getObjectId();
        return (IPafNfeQueue)DataFactory.getObjectById(qId);
    }
}
