/*
 * Starts the configured NF-e workers with one error-check queue they all share, and looks up NF-e
 * queue rows by access key. setNfeWorkers() must be called before start().
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class NfeProcessor {

    public static final IQueryKey<IPafNfeQueue> NFE_QUEUE =
            new QueryKey<>("COUNTRYPACK.BR.NFE_QUEUE", IPafNfeQueue.class);

    private Collection<INfeProcessorWorker> workers_;

    public static IPafNfeQueue getQueueForKey(String argNfeAccessKey) {
        return getQueueForKey(argNfeAccessKey, false);
    }

    /**
     * Queries this organization's rows by key, or by old key when argUseOldNfeKey is true. Returns
     * the first row, or null when none match.
     */
    public static IPafNfeQueue getQueueForKey(String argNfeAccessKey, boolean argUseOldNfeKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        if (argUseOldNfeKey) {
            params.put("argOldKey", argNfeAccessKey);
        } else {
            params.put("argKey", argNfeAccessKey);
        }

        IQueryResultList<IPafNfeQueue> results = DataFactory.getObjectByQueryNoThrow(NFE_QUEUE, params);

        if (results.isEmpty()) {
            return null;
        }

        return results.get(0);
    }

    public void setNfeWorkers(Collection<INfeProcessorWorker> argNfeWorkers) {
        workers_ = argNfeWorkers;
    }

    public void start() {
        startWorkers();

    }

    private void startWorkers() {
        // A fresh queue per start, given to every worker, so what one worker adds another can
        // take. A second start() makes workers based on AbstractWorker throw
        // IllegalStateException.
        NfeErrorCheckQueue errorCheckQueue = new NfeErrorCheckQueue();
        for (INfeProcessorWorker worker : workers_) {
            worker.start(errorCheckQueue);
        }
    }
}
