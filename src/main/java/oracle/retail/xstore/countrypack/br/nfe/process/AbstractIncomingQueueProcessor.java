package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.CompositeObject;
import dtv.util.DtvThreadFactory;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Processes submitted NFe queue entries: maps each one and hands it to a
 * sender running in the background.
 */
public abstract class AbstractIncomingQueueProcessor extends AbstractWorker<IPafNfeQueue> {

    private static final Logger logger_ = LogManager.getLogger(AbstractIncomingQueueProcessor.class);
    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    /**
     * Cached pool with daemon threads: idle threads are reused, and the threads do not keep the
     * JVM running.
     */
    private final ExecutorService senderExecutor_ = Executors.newCachedThreadPool(DtvThreadFactory.makeForDaemons("NfeService-Sender"));

    AbstractIncomingQueueProcessor() {
        super(AbstractIncomingQueueProcessor.class.getName());
    }

    protected abstract INfeSender makeSender(IPafNfeQueue argNfeQueue, IPafNfe argNfe, INfeXmlMapper argMapper) throws IOException;

    /**
     * {@inheritDoc }
     */
    @Override
    protected final void handleError(IPafNfeQueue argNfeQueue) {
        // The entry leaves SUBMITTED, so work() does not pick it up again; persisting makes that
        // stick.
        argNfeQueue.setStatusCode(NfeQueueStatusCode.ERROR.getName(), "oracle.retail.xstore.countrypack.br.nfe.process.AbstractIncomingQueueProcessor.handleError(IPafNfeQueue)"); // unknown error

        // Persist our updated queue state.
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
    }

    /** {@inheritDoc } */
    protected final int printQueueNumber() {
        return _nfeProcessorParameters.getPrintQueue();
    }

    /**
     * Call NFe queue mapper and submit a sender for the mapped NFe.
     *
     * @param argNfeQueue the NFe queue
     * @throws java.lang.Exception declared so managed subclass can throw
     * checked exceptions
     */
    @Override
    protected void processOneImpl(IPafNfeQueue argNfeQueue) throws Exception {

        // Mapping depends on the location's BR::CNPJ and BR::IM properties.
        CompositeObject.TwoPiece<IPafNfe, INfeXmlMapper> mapped = _nfeQueueMapper.map(argNfeQueue, getMyLocation().getStringProperty("BR::CNPJ"), getMyLocation().getStringProperty("BR::IM"));
        IPafNfe nfe = mapped.a();

        INfeSender sender = makeSender(argNfeQueue, nfe, mapped.b());

        // throw the sender in an executer. we will join at a later time to look for errors
        Future<Exception> task = senderExecutor_.submit(sender);
        // The future is kept with the queue id, sender and chave so its result can be joined and
        // checked later.
        errorCheckQueue().add(
                (PafNfeQueueId) argNfeQueue.getObjectId(),
                task,
                sender,
                nfe.getChaveNfe());

        // Re-set the status code, it will be checked for success in the future
        argNfeQueue.setStatusCode(NfeQueueStatusCode.SENT.getName(), "oracle.retail.xstore.countrypack.br.nfe.process.AbstractIncomingQueueProcessor.processOneImpl(IPafNfeQueue)");

        // Persist our updated queue state.
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
    }

    /** {@inheritDoc } */
    protected final int receiveTimeoutMillis() {
        return _nfeProcessorParameters.getProcessorReceiveTimeoutMillis();
    }

    /** {@inheritDoc } */
    @Override
    protected final String toString(IPafNfeQueue argObject) {
        return String.valueOf(argObject);
    }

    /**
     * {@inheritDoc }
     *
     * Processes every submitted queue entry of this workstation.
     */
    @Override
    protected final void work() {

        Map<String, Object> params = new HashMap<>();
        params.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
        // Only SUBMITTED entries of this organization, store and workstation are read; entries
        // already SENT or ERROR are skipped.
        params.put("argStatus", NfeQueueStatusCode.SUBMITTED.getName());
        params.put("argRetailLocationId", _stationState.getRetailLocationId());
        params.put("argWorkstationId", _stationState.getWorkstationId());

        for (IPafNfeQueue res : DataFactory.getObjectByQueryNoThrow(NfeProcessor.NFE_QUEUE, params)) {
            logger_.warn(getClass().getCanonicalName() + " Processing: NFe Queue [" + res.getObjectIdAsString() + "] : Status [" + res.getStatusCode()
                    + "] : Chave [" + res.getChaveNfe() + "]");

            // Each send runs in the background, so this loop moves on without waiting for the send
            // to finish.
            processOne(res);
        }

    }
}
