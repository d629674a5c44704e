package oracle.retail.xstore.countrypack.br.nfe.process.mock;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.process.AbstractWorker;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeProcessor;
import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract mocked NFe worker
 *
 */
public abstract class AbstractMockNfeProcessorWorker extends AbstractWorker<IPafNfeQueue> {
    private static final Logger logger_ = LogManager.getLogger(AbstractMockNfeProcessorWorker.class);

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    /**
     * Constructor.
     * 
     * @param argTargetName
     *            name of the target status
     */
    protected AbstractMockNfeProcessorWorker(String argTargetName) {
        super(argTargetName);
    }

    /**
     * Hook that allows code to be run before the real work begins. Good for injecting delay. Default impl is to just return
     * 
     * @param argNfe
     * @param argNfeQueue
     */
    protected void beforeProcess(IPafNfe argNfe, IPafNfeQueue argNfeQueue) {

    }

    /**
     * Delay for x ms
     * 
     * @param argMillis
     */
    protected void delay(long argMillis) {
        try {
            // An interrupt ends the wait early; it is logged and processing goes on.
            Thread.sleep(argMillis);
        }
        catch (InterruptedException ex) {
            logger_.warn("InterruptedException", ex);
        }
    }

    /**
     * Get the new status code to use (i.e. NEW_STATUS)
     * 
     * @return
     */
    protected abstract String getNewStatusCode();

    /**
     * Get the response code to use
     * 
     * @return
     */
    protected abstract String getResponseCode();

    /**
     * Get the response to use
     * 
     * @return
     */
    protected abstract String getResponseText();

    /**
     * Get the queue status this worker picks up
     * 
     * @return
     */
    protected abstract String getTargetNfeQueueStatusCode();

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.AbstractWorker#handleError(dtv.xst.dao.countrypack.cpaf.IPafNfeQueue)
     */
    @Override
    protected void handleError(IPafNfeQueue argNfeQueue) throws Exception {
        // A failure leaves the row in ERROR and saves it, so it no longer matches the SUBMITTED or
        // CANCEL_REQUEST selection of the subclasses.
        argNfeQueue.setStatusCode(NfeQueueStatusCode.ERROR.getName(),
                "oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker.handleError(IPafNfeQueue)");
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
    }

    /**
     * Not a daemon when running standalone.
     */
    @Override
    protected boolean isDaemon() {
        if (isRunningStandalone()) {
            return false;
        }
        return true;
    }

    /**
     * Save stuff
     * 
     * @param argNfe
     * @param argNfeQueue
     */
    protected void persist(IPafNfe argNfe, IPafNfeQueue argNfeQueue) {
        // The NFe is saved before its queue row.
        DataFactory.makePersistent(argNfe);
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.AbstractWorker#processOneImpl(dtv.xst.dao.countrypack.cpaf.IPafNfeQueue)
     */
    @Override
    protected void processOneImpl(IPafNfeQueue argNfeQueue) throws Exception {
        IPafNfe nfe = _nfeQueueMapper.map(argNfeQueue, getMyLocation().getStringProperty("BR::CNPJ"), getMyLocation().getStringProperty(
                "BR::IM")).a();
        beforeProcess(nfe, argNfeQueue);
        // This is read after beforeProcess, so for MockSubmittedNfeProcessor it is already SENT,
        // not SUBMITTED.
        String oldStatus = argNfeQueue.getStatusCode();
        processPafNfe(nfe);
        // The queue row gets the subclass's status, response code and text as fixed values.
        // toNfeQueueStatusCode is not consulted, so the code and the status do not depend on each
        // other.
        processPafNfeQueue(argNfeQueue);
        // Both status changes happen in memory first and are saved together here.
        persist(nfe, argNfeQueue);
        String newStatus = argNfeQueue.getStatusCode();

        if (logger_.isDebugEnabled()) {
            logger_.warn("Mock processing NFe [" + oldStatus + " -> " + newStatus + "]");
        }
    }

    /**
     * Change PafNfe status to new status
     * 
     * @param argNfe
     */
    protected void processPafNfe(IPafNfe argNfe) {
        // Defalt implementation just sets the new status code
        argNfe.setStatusCode(getNewStatusCode());
    }

    /**
     * Change PafNfeQueue status to new status
     * 
     * @param argNfeQueue
     */
    protected void processPafNfeQueue(IPafNfeQueue argNfeQueue) {
        // Default implementation uses new status code
        argNfeQueue.setStatusFields(getNewStatusCode(), getResponseCode(), getResponseText(),
                "oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker.processPafNfeQueue(IPafNfeQueue)");
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.AbstractWorker#toString(dtv.xst.dao.countrypack.cpaf.IPafNfeQueue)
     */
    @Override
    protected String toString(IPafNfeQueue argNfeQueue) {
        // Default implementation uses String.valueOf()
        return String.valueOf(argNfeQueue);
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.AbstractWorker#work()
     */
    @Override
    protected void work() throws Exception {
        // These keys must match the parameter names of the NFE_QUEUE query.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        params.put("argStatus", getTargetNfeQueueStatusCode());

        // Each row selected by the target status is handled on its own through processOne.
        for (IPafNfeQueue res : DataFactory.getObjectByQueryNoThrow(NfeProcessor.NFE_QUEUE, params)) {
            logger_.warn(
                    getClass().getCanonicalName() + " Processing: NFe Queue [" + res.getObjectIdAsString() + "] : Status ["
                            + res.getStatusCode() + "] : Chave [" + res.getChaveNfe() + "]");

            processOne(res);
        }
    }

}
