/*
 * Resends eReceipt requests that were queued in the database and stores each transaction's share
 * of the response, running only when eReceipts are configured for queue mode. scheduleRequestQueue
 * starts a fixed-delay task running QueueWorker, and cancelTasks stops it. Each run sends this
 * workstation's pending rows as one batch and marks them deleted on any answer or error response.
 * It then parses the reply into the shared EReceiptResponse and saves a per-transaction attachment
 * and properties. It repeats until no rows remain, or stops early on a send failure. Queue writes
 * and sends wait while training mode is active.
 */
package oracle.retail.xstore.countrypack.common.ereceipt.service.impl;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.ITrainingModeHelper;
import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.QueryKey;
import dtv.data2.access.impl.DaoState;
import dtv.data2.access.impl.IDataModelImpl;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.PersistablesBag;
import dtv.pos.iframework.IPersistablesBag;
import dtv.pos.iframework.ereceipt.EReceiptProcessingMode;
import dtv.service.ServiceUnavailableException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.util.StringUtils;
import dtv.util.XmlUtils;
import dtv.xst.dao.countrypack.rcpt.IEReceiptQueue;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;
import oracle.retail.xstore.countrypack.common.edocument.service.AbstractEDocumentErrorException;
import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptResponse;
import oracle.retail.xstore.countrypack.common.ereceipt.bean.EReceiptResponseReader;
import oracle.retail.xstore.countrypack.common.ereceipt.service.EReceiptFatalErrorException;
import oracle.retail.xstore.countrypack.common.ereceipt.service.EReceiptQueueServiceType;
import oracle.retail.xstore.countrypack.common.ereceipt.service.EReceiptWarningErrorException;
import oracle.retail.xstore.countrypack.common.ereceipt.service.GenericReceiptWSRequest;
import oracle.retail.xstore.countrypack.common.ereceipt.service.GenericReceiptWSResponse;
import oracle.retail.xstore.countrypack.common.ereceipt.worker.LogEReceiptWarningWorker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Queue processor. Periodically resends the eReceipt requests that are queued in the database.
 * 
 */
public class EReceiptQueueProcessor {

    private static final Logger LOG = LogManager.getLogger(EReceiptQueueProcessor.class);

    /**
     * The query's arguments are the organization, retail location and processing workstation built
     * in QueueWorker.run.
     */
    private static final IQueryKey<IEReceiptQueue> ERECEIPT_QUEUE_QUERY = new QueryKey("ERECEIPT_QUEUE",
            IEReceiptQueue.class);

    /** Re-run delay interval on minutes **/
    private int _queueInterval = 15;

    /**
     * Null until scheduleRequestQueue runs in queue mode; each call replaces it, so cancelTasks
     * only reaches the most recently scheduled task.
     */
    private ScheduledFuture<?> _queueWorkerTask;

    @Inject
    private IPersistenceDefaults _persistenceDefaults;
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;
    @Inject
    private ScheduledExecutorService _executorService;
    /**
     * Shared accumulator for one batch's response values; run clears it after each batch so values
     * never carry into the next one.
     */
    @Inject
    private EReceiptResponse _eReceiptResponse;
    @Inject
    private EReceiptResponseReader _eReceiptResponseReader;
    @Inject
    private TransactionAttachmentManager _tranAttachment;
    @Inject
    private EDocumentHelper _eDocumentHelper;
    @Inject
    private EReceiptConfiguration _eReceiptConfig;
    @Inject
    private LogEReceiptWarningWorker _logEReceiptWarningWorker;
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    /**
     * Cancels with interrupt, so a worker waiting out training mode ends with an
     * IllegalStateException rather than sleeping on.
     */
    public void cancelTasks() {
        if (_queueWorkerTask != null) {
            _queueWorkerTask.cancel(true);
        }
    }

    /**
     * The interval is used as both the initial delay and the gap between runs, so with the default
     * of 15 the first run starts 15 minutes after scheduling. Outside queue mode nothing is
     * scheduled and cancelTasks does nothing.
     */
    public void scheduleRequestQueue() {
        if (EReceiptProcessingMode.QUEUE.equals(_eReceiptConfig.getHowGenerateEReceipt())) {
            _queueWorkerTask = _executorService.scheduleWithFixedDelay(new QueueWorker(), _queueInterval, _queueInterval,
                    TimeUnit.MINUTES);
        }
    }

    /**
     * Only affects tasks scheduled after the call, because scheduleRequestQueue reads the value
     * when it schedules.
     */
    public void setQueueInterval(int argQueueInterval) {
        _queueInterval = argQueueInterval;
    }

    protected class QueueWorker implements Runnable {

        /**
         * {@inheritDoc}
         */
        @Override
        public void run() {
            Map<String, Object> queueParams = new HashMap<>();
            queueParams.put("argOrganizationId", _persistenceDefaults.getOrganizationId());
            queueParams.put("argRetailLocationId", _persistenceDefaults.getRetailLocationId());
            // Long.getLong yields null when the system property is missing or not a number, so the
            // query then runs with a null workstation.
            queueParams.put("argProcessingWorkstationId", Long.getLong("dtv.location.terminalNumber"));

            List<IEReceiptQueue> allQueue = DataFactory.getObjectByQueryNoThrow(ERECEIPT_QUEUE_QUERY,
                    queueParams);

            // The loop ends once the query returns null or an empty list.
            while (allQueue != null && allQueue.size() != 0) {
                // The first row's service type picks the handler for the whole batch.
                EReceiptQueueServiceType queueServiceType = new EReceiptQueueServiceType(
                        allQueue.get(0).getServiceType());

                GenericReceiptWSResponse response = null;
                String rawResponse = null;

                try {

                    IServiceHandler<GenericReceiptWSRequest, GenericReceiptWSResponse> queueHandler =
                            _serviceHandlerFactory.getServiceHandler(queueServiceType);

                    // Every row fetched is sent in one request, not one request per row.
                    GenericReceiptWSRequest queueRequest = new GenericReceiptWSRequest(allQueue);

                    // Blocks before sending so nothing goes out during training mode.
                    ensureNotTrainingMode();

                    response =
                            queueHandler.handleService(queueRequest, queueServiceType);

                    rawResponse = response.getRawResponse();

                    // Status SUCCESS is recorded here. The parsed response values are added later,
                    // when the raw response is read after the try block.
                    _eReceiptResponse.addGeneralResponseValue("Status", "SUCCESS");

                    // Delete queue record
                    for (IEReceiptQueue queue : allQueue) {
                        ((IDataModelImpl) queue).getDAO().setObjectState(DaoState.DELETED.intVal());
                    }

                } catch (AbstractEDocumentErrorException ex) {

                    // An error response still carries the service's raw reply. It is unwrapped
                    // from the error data so it can be parsed and attached like a successful one.
                    rawResponse = ((GenericReceiptWSResponse) ex.getErrorResponseData().getRawResponse())
                            .getRawResponse();

                    if (rawResponse != null) {
                        _eReceiptResponse.addGeneralResponseValue("Status", "ERROR");
                        if (ex instanceof EReceiptFatalErrorException) {
                            _eReceiptResponse.addGeneralResponseValue("ErrorType", "fatal");
                        } else if (ex instanceof EReceiptWarningErrorException) {
                            _eReceiptResponse.addGeneralResponseValue("ErrorType", "warning");
                        }
                        _eReceiptResponse.addGeneralResponseValue("ErrorCode", ex.getErrorResponseData().getResponseCode());
                        _eReceiptResponse.addGeneralResponseValue("ErrorDescription",
                                ex.getErrorResponseData().getResponseMessage());
                    } else {
                        // With no raw reply there is nothing to parse, so a default fatal error
                        // response is recorded instead.
                        _eDocumentHelper.setEReceiptDefaultFatalErrorResponse(_eReceiptResponse);
                    }

                    // Delete queue record
                    for (IEReceiptQueue queue : allQueue) {
                        ((IDataModelImpl) queue).getDAO().setObjectState(DaoState.DELETED.intVal());
                    }

                } catch (ServiceUnavailableException ex) {
                    // Only the first row is named in the log, although the whole batch failed.
                    String message = "An ServiceUnavailableException was caught trying to send the service request ID [" + allQueue.get(0).getQueueId() + "] and service type [" + allQueue.get(0).getServiceType() +"].";
                    LOG.debug(message, ex);
                    // Only the first row gets a new attempt time. The finally block still runs
                    // before the return and persists every row, none of them deleted.
                    allQueue.get(0).setLastAttemptTime(new Date().getTime());
                    // The rows stay queued and the next scheduled run retries them.
                    return;
                } catch (Exception ex) {
                    String message = "An exception was caught trying to resend the service request for ["
                            + allQueue.get(0).getServiceId() + "/" + allQueue.get(0).getServiceType() + "].";
                    LOG.error(message, ex);
                    _eDocumentHelper.logEReceiptWarning(_logEReceiptWarningWorker, message, ex);
                    // The remaining queue waits for the next scheduled run.
                    return;
                } finally {
                    // Persist the queue records state (deleted or last attempt time)
                    for (IEReceiptQueue queue : allQueue) {
                        // Rows marked deleted are removed by this persist, and others keep their
                        // updated attempt time; training mode is checked before each write.
                        ensureNotTrainingMode();
                        DataFactory.makePersistent(queue);
                    }
                }

                try {
                    // Parses the raw reply into the shared response. If parsing fails, a default
                    // fatal error is recorded so each transaction still gets a response stored.
                    _eDocumentHelper.eReceiptReadAndSaveResponse(_eReceiptResponse, rawResponse);

                } catch (Exception exx) {
                    LOG.error("A error reading response.", exx);
                    _eDocumentHelper.setEReceiptDefaultFatalErrorResponse(_eReceiptResponse);
                }

                // Store response for any transaction that was in the queue...
                for (IEReceiptQueue queue : allQueue) {
                    // Store "ERECEIPT_RESPONSE" to save the file information with the whole response
                    IPersistablesBag bag = new PersistablesBag();
                    // Each queued row refers to the original transaction, which receives the
                    // attachment.
                    PosTransactionId transId = new PosTransactionId(queue.getOriginalTransIdReference());

                    // Extract only related transaction response
                    Element refSection = this.getResponseReferenceSection(queue.getOriginalTransIdReference(),
                            _eReceiptResponse.getRawResponse());

                    Transformer transformer = XmlUtils.newTransformer();
                    DOMSource source = new DOMSource(refSection);
                    String rawResponseStr = "";

                    if (refSection != null) {
                        try (StringWriter writer = new StringWriter()) {
                            StreamResult result = new StreamResult(writer);
                            transformer.transform(source, result);
                            rawResponseStr = writer.toString();

                            // The configured information type is compared ignoring case, and only
                            // JSON triggers conversion of the serialized XML.
                            if ("JSON".equalsIgnoreCase(_eReceiptConfig.getGenericEReceiptInformationType())) {
                                rawResponseStr = _eDocumentHelper.transformXmlToJson(rawResponseStr);
                            }
                        } catch (TransformerException | IOException ex) {
                            // If serialization fails, the attachment is saved with the empty
                            // string set above.
                            LOG.error(
                                    "This should not happen. An error occour transforming a org.w3c.dom.Element in to String.",
                                    ex);
                        }
                    } else {
                        // When no section matches, the transaction gets the batch's whole raw
                        // reply.
                        rawResponseStr = rawResponse;
                    }

                    TransactionAttachmentData responseData = new TransactionAttachmentData();
                    responseData.setAttachmentType("ERECEIPT_RESPONSE");
                    responseData.setAttachmentBytes(StringUtils.getBytes(rawResponseStr));

                    // The attachment and response properties go into one bag per transaction and
                    // are persisted together.
                    _tranAttachment.saveAttachment(bag, transId, responseData);
                    _eDocumentHelper.storeProperties(bag, _eReceiptResponse,
                            transId, "ERECEIPT_RESPONSE");

                    // Blocks before persisting so no response data is written during training
                    // mode.
                    ensureNotTrainingMode();
                    bag.persist();
                }

                // Re-queries instead of looping over the old list, so rows queued while this batch
                // ran are sent in a further batch of the same run.
                allQueue = DataFactory.getObjectByQueryNoThrow(ERECEIPT_QUEUE_QUERY, queueParams);

                _eReceiptResponse.clearResponse();
            }
        }

        /**
         * Extract response node that properly reference the issued transaction.
         *
         * @param argOriginalTranReference the original transaction reference to look for
         * @param argResponse the whole response
         * @return org.w3c.dom.Element if argOriginalTranReference was found in the response; or null if not.
         */
        protected Element getResponseReferenceSection(String argOriginalTranReference, Element argResponse) {
            // The mapping is a path whose steps are joined by "---", and only the last step is
            // used as the element name. For example, "Body---Result---Ref" gives "Ref", matched in
            // any namespace.
            String referenceXPath = _eReceiptResponseReader.getServiceReferencedMappings().get("reference");
            String[] pathParts = referenceXPath.split("---");
            String referenceNodeName = pathParts[pathParts.length - 1];
            NodeList reference = argResponse.getElementsByTagNameNS("*", referenceNodeName);

            for (int i = 0; i < reference.getLength(); i++) {
                Element ref = (Element) reference.item(i);
                // The text of the element's first child is taken as the transaction reference.
                String transId = ref.getFirstChild().getTextContent();

                // A match must contain "::" and equal the argument ignoring case. The parent of
                // the matching element is returned, so its siblings are included in the saved
                // section.
                if (transId.contains("::") && transId.equalsIgnoreCase(argOriginalTranReference)) {
                    return (Element) ref.getParentNode();
                }
            }

            return null;
        }

        /**
         * Called before a send and before each persist, so a run started during training mode
         * waits for it to end.
         */
        private void ensureNotTrainingMode() {
            // Polls once a second until training mode ends. An interrupt ends the wait with an exception.
            while (_trainingModeHelper.isTrainingMode()) {
                LOG.debug("Training mode is active waiting for exit");
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while waiting for training mode to end", e);
                }
            }
        }
    }

}
