/*
 * Turns the tax web service response stored in scope into a CSV of erroneous transactions and
 * saves it as an attachment of the current system close transaction. The operation applies only
 * when the response carries properties. Executing it always returns a complete response, even when
 * nothing is saved.
 */
package oracle.retail.xstore.countrypack.es.op;

import dtv.pos.common.TransactionType;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.es.csvFile.EsCsvGenerator;
import oracle.retail.xstore.countrypack.es.ws.response.InvoicesIssuedResponseObject;

public class SaveAttachmentTransactionWithErrorOp extends Operation {
    @Inject
    protected EsCsvGenerator generator_;
    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;

    @Override
    public IOpResponse handleOpExec(final IXstEvent argEvent) {
        return exportToCsvAndAttach();
    }

    @Override
    public boolean isOperationApplicable() {
        InvoicesIssuedResponseObject response = getScopedValue(CountryValueKeys.WS_RESPONSE);

        // With no properties there is nothing to match error lines against, so the operation is
        // skipped.
        if (response.getProperties().isEmpty()) {
            return false;
        }
        return true;
    }

    private IOpResponse exportToCsvAndAttach() {

        IOpResponse response = HELPER.completeResponse();

        // CSV file generation
        InvoicesIssuedResponseObject wsResponse = getScopedValue(CountryValueKeys.WS_RESPONSE);

        byte[] result = generator_.createCsvLines(wsResponse);

        IPosTransaction trans = _transactionScope.getTransaction(TransactionType.SYSTEM_CLOSE);

        // Nothing is saved when no system close transaction is in scope, or when CSV generation
        // failed and returned null.
        if ((trans != null) && (result != null)) {
            TransactionAttachmentData attachment = new TransactionAttachmentData();

            attachment.setAttachmentType("ES_REJECTED_TRANS");
            attachment.setAttachmentBytes(result);
            _trnAttachmentManager.saveAttachment((PosTransactionId) trans.getObjectId(), attachment);
        }

        return response;
    }
}
