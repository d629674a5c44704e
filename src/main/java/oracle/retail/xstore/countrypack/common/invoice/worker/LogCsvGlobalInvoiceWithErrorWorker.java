/*
 * Detects whether the current transaction carries an attachment marking pending global invoices,
 * and supplies a fixed message for that case. isApplicable gets the transaction from the
 * transaction scope and scans its attachments through the attachment manager. getLogMessage does
 * not depend on that result.
 */
package oracle.retail.xstore.countrypack.common.invoice.worker;

import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.logging.AbstractSimpleLogEventWorker;
import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

/**
 * Worker to identify transactions which including invoices that did not get signed.
 *
 */
public class LogCsvGlobalInvoiceWithErrorWorker extends AbstractSimpleLogEventWorker {

    @Inject
    private TransactionScope _transactionScope;
    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;

    @Override
    public boolean isApplicable() {
        boolean response = false;
        IPosTransaction transaction = _transactionScope.getTransaction();
        // With no transaction in scope there are no attachments to check, so the worker does not
        // apply.
        if (transaction == null){
            return false;
        }
        PosTransactionId tranId = (PosTransactionId) transaction.getObjectId();
        for (TransactionAttachmentData attachment : _trnAttachmentManager.getAttachments(tranId, null)){
            // The type is compared ignoring case, attachments without a type are skipped, and the
            // loop stops at the first match.
            if (attachment.getAttachmentType() != null
                    && "MX_PENDING_GLOBAL_INVOICES".equalsIgnoreCase(attachment.getAttachmentType())){
                response = true;
                break;
            }
        }
        return response;
    }

    @Override
    protected Object getLogMessage() {
        StringBuilder msg = new StringBuilder();
        msg.append("Global Invoices have not been signed and are going to expire");
        return msg;
    }
}
