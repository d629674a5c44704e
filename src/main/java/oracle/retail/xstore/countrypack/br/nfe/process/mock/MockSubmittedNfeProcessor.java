/*
 * Simulates authorization of a submitted NFe. Each entry found in SUBMITTED is first marked SENT
 * and saved, then the worker sleeps 5 seconds. After that, the base worker sets the NFe and the
 * queue entry to APPROVED with response code 100 and persists both. Subclasses can change the
 * outcome by overriding the status, code and text getters.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.mock;

import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Worker that will process SUBMITTED NFe as mocked.
 *
 */
public class MockSubmittedNfeProcessor extends AbstractMockNfeProcessorWorker {
    private static final Logger LOG = LogManager.getLogger(MockSubmittedNfeProcessor.class);

    /**
     * Constructor
     */
    public MockSubmittedNfeProcessor() {
        super(NfeQueueStatusCode.SUBMITTED.getName());
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#beforeProcess(dtv.xst.dao.countrypack.cpaf.IPafNfe, dtv.xst.dao.countrypack.cpaf.IPafNfeQueue)
     */
    @Override
    protected void beforeProcess(IPafNfe argNfe, IPafNfeQueue argNfeQueue) {
        // The status is captured before it is overwritten, so the debug message can show the
        // transition.
        String oldStatus = argNfeQueue.getStatusCode();
        // Always say the NFe document was sent before sending response simulation
        String newStatus = NfeQueueStatusCode.SENT.getName();
        argNfeQueue.setStatusCode(newStatus, "oracle.retail.xstore.countrypack.br.nfe.process.mock.MockSubmittedNfeProcessor.beforeProcess(IPafNfe, IPafNfeQueue)");
        // Persisting before the sleep means the queue holds SENT for the 5 seconds that follow.
        _nfeQueueHelper.persistNfeQueue(argNfeQueue); // save it right away, before sleeping
        // The supplier form builds the message only when debug logging is enabled.
        LOG.debug(()-> "Mock processing NFe [" + oldStatus + " -> " + newStatus + "]");
        int millis = 5000;
        LOG.debug(()-> "Sleeping for " + millis + " ms");
        // delay logs an interrupt as a warning and returns early, and processing continues either
        // way.
        delay(millis);
    }
    
    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getNewStatusCode()
     */
    @Override
    protected String getNewStatusCode() {
        return NfeQueueStatusCode.APPROVED.getName();
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getResponseCode()
     */
    @Override
    protected String getResponseCode() {
        // The code 100 lies in the 100 to 199 range that toNfeQueueStatusCode maps to APPROVED,
        // which agrees with getNewStatusCode.
        return "100";
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getResponseText()
     */
    @Override
    protected String getResponseText() {
        return "Simulada Autorizado o USO da NF-e";
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getTargetNfeQueueStatusCode()
     */
    @Override
    protected String getTargetNfeQueueStatusCode() {
        // Used as argStatus in the base work() query, together with the organization id.
        return NfeQueueStatusCode.SUBMITTED.getName();
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#logger()
     */
    @Override
    protected Logger logger() {
        return LOG;
    }

}
