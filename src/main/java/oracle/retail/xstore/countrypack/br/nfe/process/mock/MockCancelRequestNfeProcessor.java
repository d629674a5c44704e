/*
 * Simulates the answer to a cancellation request. The worker picks queue entries in CANCEL_REQUEST
 * and moves both the entry and its NFe to CANCELLED, with response code 135 and a fixed text. It
 * uses the base worker's default query, process and persist cycle with no delay.
 * toNfeQueueStatusCode also maps 135 to CANCELLED.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.mock;

import oracle.retail.xstore.countrypack.br.nfe.process.NfeQueueStatusCode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Mock class to process Cancel Requests
 *
 */
public class MockCancelRequestNfeProcessor extends AbstractMockNfeProcessorWorker {
    /**
     * With no argument, getLogger names the logger after the calling class. logger() returns this
     * logger.
     */
    private static final Logger LOG = LogManager.getLogger();

    /**
     * Constructor
     */
    public MockCancelRequestNfeProcessor() {
        // Gives the base worker CANCEL_REQUEST as its target name, matching the status that
        // getTargetNfeQueueStatusCode uses for the query.
        super(NfeQueueStatusCode.CANCEL_REQUEST.getName());
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getNewStatusCode()
     */
    @Override
    protected String getNewStatusCode() {
        return NfeQueueStatusCode.CANCELLED.getName();
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getResponseCode()
     */
    @Override
    protected String getResponseCode() {
        return "135";
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getResponseText()
     */
    @Override
    protected String getResponseText() {
        return "Simulada Cancelado o USO da NF-e";
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#getTargetNfeQueueStatusCode()
     */
    @Override
    protected String getTargetNfeQueueStatusCode() {
        // Passed as argStatus to the queue query in work(), so only entries in CANCEL_REQUEST are
        // loaded.
        return NfeQueueStatusCode.CANCEL_REQUEST.getName();
    }

    /**
     * @see oracle.retail.xstore.countrypack.br.nfe.process.mock.AbstractMockNfeProcessorWorker#logger()
     */
    @Override
    protected Logger logger() {
        return LOG;
    }

}
