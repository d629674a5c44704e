/*
 * Decides whether a log event applies, and supplies its fixed message. The event applies only when
 * the current transaction in the transaction scope is a system close and carries an attachment of
 * the rejected-transactions CSV type. The decision is read from the injected transaction scope and
 * attachment manager at call time.
 */
package oracle.retail.xstore.countrypack.es.worker;

import dtv.pos.common.TransactionType;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.logging.AbstractSimpleLogEventWorker;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

/**
 * Worker to add transactions rejected from SII system to log
 */
public class LogEsCsvTransactionWithErrorWorker extends AbstractSimpleLogEventWorker {

    /**
     * This is compared case-insensitively with each attachment type of the current transaction.
     */
    private static final String CSV_FILE = "ES_REJECTED_TRANS";

    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;

    /**
     * It returns false for any transaction type other than system close, for a missing
     * system-close transaction in scope, or when no matching attachment is found.
     */
    public boolean isApplicable() {
        boolean response = false;

        IPosTransaction transaction = this._transactionScope.getTransaction();
        TransactionType<? extends IPosTransaction> type = TransactionType.forName(transaction.getTransactionTypeCode());

        if (!type.equals(TransactionType.SYSTEM_CLOSE)) {
            return false;
        }
        IPosTransaction trans = this._transactionScope.getTransaction(TransactionType.SYSTEM_CLOSE);
        if (trans != null) {
            // The attachments are looked up by the id of the current transaction, which has
            // already been confirmed to be a system close.
            PosTransactionId tranId = (PosTransactionId) transaction.getObjectId();
            for (TransactionAttachmentData attachment : _trnAttachmentManager.getAttachments(tranId, null)) {
                if ((attachment.getAttachmentType() != null) && (CSV_FILE.equalsIgnoreCase(attachment.getAttachmentType()))) {
                    response = true;
                    return response;
                }
            }
        }
        return response;
    }

    /**
     * The message is the same for every event and does not include the rejected transactions
     * themselves.
     */
    protected Object getLogMessage() {
        StringBuilder msg = new StringBuilder();
        msg.append("Transactions rejected from SII");
        return msg;
    }

}
