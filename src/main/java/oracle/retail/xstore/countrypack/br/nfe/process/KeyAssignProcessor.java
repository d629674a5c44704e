/*
 * Assigns NF-e keys to queue rows waiting in ASSIGN status. work selects ASSIGN rows for the
 * organization, keeps those NfeQueueHelper marks for processing, and passes each to processOne.
 * processOneImpl assigns the key using the location's BR::CNPJ property, moves the row to OPEN and
 * persists it; handleError persists ERROR instead. In training mode the worker reports itself as a
 * mock processor.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryResultList;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;

import org.apache.log4j.Logger;

public class KeyAssignProcessor extends AbstractWorker<IPafNfeQueue> {

    private static final Logger logger_ = Logger.getLogger(KeyAssignProcessor.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    protected KeyAssignProcessor() {
        super(KeyAssignProcessor.class.getName());
    }

    /** If in Training Mode, no need to assign keys. */
    @Override
    public boolean getMockProcessor() {
        // Evaluated on each call, so the result follows the current training-mode state.
        return _trainingModeHelper.isTrainingMode();
    }

    @Override
    protected void handleError(IPafNfeQueue argNfeQueue) throws Exception {
        // if fails, set status to ERROR
        argNfeQueue.setStatusCode(NfeQueueStatusCode.ERROR.getName(),
                "oracle.retail.xstore.countrypack.br.nfe.process.KeyAssignProcessor.handleError(IPafNfeQueue)");
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);

    }

    @Override
    protected void processOneImpl(IPafNfeQueue argNfeQueue) throws Exception {

        // Guards the ASSIGN-to-OPEN transition: a row in any other status raises an exception
        // instead of receiving a key.
        if (NfeQueueStatusCode.ASSIGN.matches(argNfeQueue.getStatusCode())) {
            // assign the NF-e key; if everything looks good, set status to OPEN and persist object.
            _nfeQueueMapper.assignKey(argNfeQueue, getMyLocation().getStringProperty("BR::CNPJ"));

            // OPEN is set only after assignKey returns, so a row whose key assignment throws is
            // never marked OPEN.
            argNfeQueue.setStatusCode(NfeQueueStatusCode.OPEN.getName(),
                    "oracle.retail.xstore.countrypack.br.nfe.process.KeyAssignProcessor.processOneImpl(IPafNfeQueue)");
            _nfeQueueHelper.persistNfeQueue(argNfeQueue);
        } else {
            // Unexpected situation
            throw new Exception(
                    "Unexpected. " + "Expected NFe Queue status 'ASSIGN' but found '" + argNfeQueue.getStatusCode()
                            + "'");
        }

    }

    @Override
    protected String toString(IPafNfeQueue argNfeQueue) {
        return String.valueOf(argNfeQueue);
    }

    @Override
    protected void work() throws Exception {
        // find NF-e in DTV PAF NFE QUEUE.
        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argStatus", NfeQueueStatusCode.ASSIGN.getName());

        // The query filters on organization and ASSIGN status only; rows are narrowed further by
        // isNfeQueueToProcess below.
        IQueryResultList<IPafNfeQueue> results = DataFactory.getObjectByQueryNoThrow(NfeProcessor.NFE_QUEUE, params);

        for (IPafNfeQueue res : results) {
            // If the NF-e is to be processed.
            if (_nfeQueueHelper.isNfeQueueToProcess(res)) {
                logger_.warn(this.getClass().getCanonicalName() + " Processing: NFe Queue [" + res.getObjectIdAsString()
                        + "] : Status [" + res.getStatusCode() + "] : Chave [" + res.getChaveNfe() + "]");
                processOne(res);
            }
        }
    }

    /**
     * The worker's log4j 2 logger of this class (the class logs through its log4j 1 logger_).
     */
    @Override
    protected org.apache.logging.log4j.Logger logger() {
        return org.apache.logging.log4j.LogManager.getLogger(KeyAssignProcessor.class);
    }
}
