/*
 * Marks NF-e queue rows older than a configured number of days for skipping. work queries the
 * queue with the station parameters and a cutoff date, and each returned row gets status
 * SKIP_REQUEST and is persisted. SKIP_REQUEST is the status FileSkipProcessor queries for, so
 * expired rows move on to the skip flow.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.common.CountryConfigurationMgr;

import org.apache.log4j.Logger;

// This class implements the expiration of the NF-e from DTV_PAF_NFE_QUEUE
public class ExpiredNfeProcessor extends AbstractWorker<IPafNfeQueue> {

    private static final Logger logger_ = Logger.getLogger(ExpiredNfeProcessor.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    protected ExpiredNfeProcessor() {
        super(ExpiredNfeProcessor.class.getName());
    }

    @Override
    protected void handleError(IPafNfeQueue argNfeQueue) throws Exception {
        // No error handling at this stage
    }

    @Override
    protected void processOneImpl(IPafNfeQueue argNfeQueue) throws Exception {

        // The caller name string is stored with the status change to record which worker set it.
        argNfeQueue.setStatusCode(NfeQueueStatusCode.SKIP_REQUEST.getName(),
                "oracle.retail.xstore.countrypack.br.nfe.process.ExpiredNfeProcessor");
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
    }

    @Override
    protected String toString(IPafNfeQueue argNfeQueue) {
        return String.valueOf(argNfeQueue);
    }

    @Override
    protected void work() throws Exception {
        IQueryResultList<IPafNfeQueue> results = DataFactory.getObjectByQueryNoThrow(NfeProcessor.NFE_QUEUE,
                getParams());

        for (IPafNfeQueue r : results) {
            logger_.warn(this.getClass().getCanonicalName() + " Processing: NFe Queue [" + r.getObjectIdAsString()
                    + "] : Status [" + r.getStatusCode() + "] : Chave [" + r.getChaveNfe() + "]");
            // Calls processOneImpl directly rather than processOne as the other workers do, so an
            // exception from one row propagates out of work and leaves the remaining rows
            // unprocessed in this run.
            processOneImpl(r);
        }
    }

    /**
     * Cutoff is the current date moved back by the configured days; for example, with 10 days
     * configured it lies 10 days before now, and rows older than that are matched.
     */
    private Date getExpirationDate() {
        int expDays = CountryConfigurationMgr.getBrNfeExpirationDays();
        return DateUtils.dateAdd(CalendarField.DAY, -expDays, DateUtils.getNewDate());
    }

    private Map<String, Object> getParams() {
        // No argStatus is set, unlike the other uses of the same named query; the cutoff goes in
        // argExpiredNfe alongside the station filters.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argExpiredNfe", this.getExpirationDate());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());
        return params;
    }

    /**
     * The worker's log4j 2 logger of this class (the class logs through its log4j 1 logger_).
     */
    @Override
    protected org.apache.logging.log4j.Logger logger() {
        return org.apache.logging.log4j.LogManager.getLogger(ExpiredNfeProcessor.class);
    }
}
