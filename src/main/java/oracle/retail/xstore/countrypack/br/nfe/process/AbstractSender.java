/*
 * Base for workers that push queue rows to the NF-e file interface asynchronously. work fetches
 * rows from the subclass query and hands each to processOne. processOneImpl maps the row, builds a
 * mapper and a sender, and submits the sender to a thread pool. It then registers the returned
 * future with the error-check queue under the row's id and key, and sets and persists the
 * subclass's ready status; handleError persists the subclass's error status instead. Subclasses
 * choose the query, the mapper, the two status codes and the justification message key.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.data2.access.IQueryResultList;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.util.CompositeObject;
import dtv.util.DtvThreadFactory;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfe.NfeQueueHelper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapper;
import oracle.retail.xstore.countrypack.br.nfe.mapping.INfeXmlMapperFactory;

import org.apache.log4j.Logger;

public abstract class AbstractSender extends AbstractWorker<IPafNfeQueue> {

    private static final Logger logger_ = Logger.getLogger(AbstractSender.class);

    /**
     * One cached pool per instance; each processOneImpl submits one sender task here, so sends run
     * off the worker thread and idle threads are reused.
     */
    private final ExecutorService senderExecutor_ = Executors
            .newCachedThreadPool(DtvThreadFactory.makeForDaemons("NfeService-Skip-Cancel-Sender"));

    @Inject
    protected NfeQueueHelper _nfeQueueHelper;

    @Inject
    private FormattableFactory _formattableFactory;

    @Inject
    protected INfeXmlMapperFactory _factory;

    protected AbstractSender(String argName) {
        super(argName);
    }

    /**
     * The default key comes from the mapped NF-e, so a subclass whose mapNfe returns null must
     * override this.
     */
    protected String getChaveNfe(IPafNfe argNfe, IPafNfeQueue argNfeQueue) {
        return argNfe.getChaveNfe();
    }

    protected abstract NfeQueueStatusCode getErrorStatusCode();

    protected abstract String getJustificationKey();

    /**
     * Resolves the subclass's message key to text formatted for document output; the queue row
     * passed in does not affect the result.
     */
    protected final String getJustificationText(IPafNfeQueue argNfeQueue) {
        IFormattable f = _formattableFactory.getSimpleFormattable(getJustificationKey());
        return f.toString(OutputContextType.DOCUMENT);
    }

    protected abstract NfeQueueStatusCode getReadyStatusCode();

    @Override
    protected void handleError(IPafNfeQueue argNfeQueue) {
        argNfeQueue.setStatusCode(getErrorStatusCode().getName(),
                "oracle.retail.xstore.countrypack.br.nfe.process.AbstractSender.handleError(IPafNfeQueue)");
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
    }

    protected abstract INfeXmlMapper makeMapper(IPafNfeQueue argNfeQueue);

    protected INfeSender makeSender(IPafNfeQueue argNfeQueue, IPafNfe argNfe, INfeXmlMapper argMapper)
            throws IOException {
        return new FileNfeSender(getEnvioDir(), receiveTimeoutMillis(), argMapper);
    }

    /**
     * Maps the row with the location's BR::CNPJ and BR::IM properties and keeps only the NF-e half
     * of the pair, because makeMapper builds the mapper separately.
     */
    protected IPafNfe mapNfe(IPafNfeQueue argNfeQueue) throws Exception {
        CompositeObject.TwoPiece<IPafNfe, INfeXmlMapper> mapped = _nfeQueueMapper.map(argNfeQueue,
                getMyLocation().getStringProperty("BR::CNPJ"), getMyLocation().getStringProperty("BR::IM"));

        return mapped.a();
    }

    @Override
    protected void processOneImpl(IPafNfeQueue argNfeQueue) throws Exception {
        IPafNfe nfe = mapNfe(argNfeQueue);
        INfeXmlMapper mapper = makeMapper(argNfeQueue);

        INfeSender sender = makeSender(argNfeQueue, nfe, mapper);
        // The row is marked ready right after submission, before the send completes; the send's
        // outcome is tracked through the future stored in the error-check queue.
        Future<Exception> task = senderExecutor_.submit(sender);
        errorCheckQueue().add((PafNfeQueueId) argNfeQueue.getObjectId(), task, sender,
                this.getChaveNfe(nfe, argNfeQueue));

        argNfeQueue.setStatusCode(getReadyStatusCode().getName(),
                "oracle.retail.xstore.countrypack.br.nfe.process.AbstractSender.processOneImpl(IPafNfeQueue)");
        _nfeQueueHelper.persistNfeQueue(argNfeQueue);
    }

    /**
     * Default timeout for regular sends, distinct from the resend timeout.
     */
    protected int receiveTimeoutMillis() {
        return _nfeProcessorParameters.getProcessorReceiveTimeoutMillis();
    }

    protected abstract IQueryResultList<IPafNfeQueue> runQuery();

    @Override
    protected String toString(IPafNfeQueue argObject) {
        return String.valueOf(argObject);
    }

    @Override
    protected final void work() {
        IQueryResultList<IPafNfeQueue> results = runQuery();

        for (IPafNfeQueue res : results) {
            logger_.warn(this.getClass().getCanonicalName() + " Processing: NFe Queue [" + res.getObjectIdAsString()
                    + "] : Status [" + res.getStatusCode() + "] : Chave [" + res.getChaveNfe() + "]");
            processOne(res);
        }
    }
}
