package oracle.retail.xstore.countrypack.common.ereceipt.op;

import dtv.data2.ITrainingModeHelper;
import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.rcpt.IEReceiptQueue;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.edocument.bean.EDocumentHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An operation which creates an entry in the eReceipt queue to be reissued at a later time.
 */
public class EReceiptCreateQueueOp extends Operation
{

    // Set the Logger.
    private static final Logger LOG = LogManager.getLogger(EReceiptCreateQueueOp.class);

    /**
     * This will uniquely identify eReceipt request in the retry queue
     */
    private static final String ERECEIPT_SERVICE_ID = "GENERIC_ERECEIPT_WS";

    @Inject
    private EDocumentHelper _eDocumentHelper;
    @Inject
    private ITrainingModeHelper _trainingModeHelper;

    /**
     * {@inheritDoc}
     */
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        // Queue up the request for an issuance later and attach the payload XML
        // as PJR attachment
        String payload = getScopedValue(CountryValueKeys.CURRENT_ERECEIPT_PAYLOAD);
        // A transaction must be in scope or selected, or this line throws before anything is
        // queued.
        queueForLater(payload, (PosTransactionId) getTransaction().getObjectId());
        storePayloadAttachment(payload);
        return HELPER.completeResponse();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOperationApplicable()
    {
        // In training mode nothing is queued and no attachment is stored.
        if (_trainingModeHelper.isTrainingMode())
        {
            return false;
        }
        return super.isOperationApplicable();
    }

    /**
     * Creates and persists a retry queue entry for the given request. Failures are logged, not thrown.
     * 
     * @param argServiceRequest the request payload to queue
     * @param argPosTransactionId the id of the originating transaction
     */
    protected void queueForLater(String argServiceRequest, PosTransactionId argPosTransactionId)
    {
        try
        {
            DataFactory.createObject(IEReceiptQueue.class);

            // Any exception from here to the persist is logged and swallowed, so the op still
            // completes and the payload is still attached.
            IEReceiptQueue receiptQueue = DataFactory
                    .createObject(IEReceiptQueue.class);

            receiptQueue.setOrganizationId(argPosTransactionId.getOrganizationId());
            receiptQueue.setRetailLocationId(argPosTransactionId.getRetailLocationId());
            receiptQueue.setWorkstationId(argPosTransactionId.getWorkstationId());

            // The same constant is used as both service id and service type, and it identifies
            // eReceipt entries in the shared retry queue.
            receiptQueue.setServiceId(ERECEIPT_SERVICE_ID);
            receiptQueue.setServiceType(ERECEIPT_SERVICE_ID);

            // Long.getLong returns null when the system property is unset or not a number.
            receiptQueue.setProcessingWorkstationId(Long.getLong("dtv.location.terminalNumber"));

            StringBuilder retryId = new StringBuilder();
            // The queue id is the payload hash, a dash, then the current millis. A hash of -42 at
            // millis 1000 gives "-42-1000". A negative hash makes the id start with a dash. A null
            // payload throws here and nothing is queued.
            retryId.append(argServiceRequest.hashCode());
            retryId.append("-");
            retryId.append(System.currentTimeMillis());

            receiptQueue.setQueueId(retryId.toString());

            receiptQueue.setOriginalTransIdReference(argPosTransactionId.toString());
            // when inserted, the entry date time is the current date time
            Date entryDateTime = new Date();
            receiptQueue.setEntryDateTime(entryDateTime);

            receiptQueue.setRequestData(argServiceRequest);

            DataFactory.makePersistent(receiptQueue);

        }
        catch (Exception ex)
        {
            LOG.error(
                    "An exception has been caught while attempting to submit a failed [GENERIC_ERECEIPT_WS] to the retry queue.",
                    ex);
        }
    }

    /**
     * Stores the payload as an attachment of the current transaction.
     * 
     * @param argPayload the eReceipt payload
     */
    protected void storePayloadAttachment(String argPayload)
    {
        // The last argument is true only when the transaction came from SELECTED_TRANSACTION
        // rather than the transaction scope.
        _eDocumentHelper.storeEReceiptPayloadAttachment(argPayload, getTransaction(), true,
                _transactionScope.getTransaction() == null);
    }

    /**
     * @return the transaction in _transactionScope, or the SELECTED_TRANSACTION if there is none
     */
    private IPosTransaction getTransaction()
    {
        IPosTransaction trn = _transactionScope.getTransaction();
        if (trn == null)
        {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        return trn;
    }
}
