/*
 * Saves the raw CFDI response text as an attachment of type MX_INVOICE on a transaction. It runs
 * only when the response is authorized and carries a fiscal stamp with a non-empty UUID. The
 * target transaction is the current one in transaction scope, or the selected transaction when
 * there is none.
 */
package oracle.retail.xstore.countrypack.mx.register.op;

import dtv.pos.common.ValueKeys;
import dtv.pos.common.attachments.TransactionAttachmentData;
import dtv.pos.common.attachments.TransactionAttachmentManager;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

public class MxSaveInvoiceAttachmentOp extends Operation {
    /**
     * This is the attachment type tag under which the response text is stored.
     */
    private static final String MX_INVOICE = "MX_INVOICE";

    @Inject
    private TransactionAttachmentManager _trnAttachmentManager;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        TransactionAttachmentData attachment = new TransactionAttachmentData();
        // The response is never null here because isOperationApplicable requires it, and its text
        // is turned into bytes by StringUtils.getBytes.
        attachment.setAttachmentBytes(StringUtils.getBytes(response.getResponseString()));
        attachment.setAttachmentType(MX_INVOICE);
        // The single attachment is passed as a one-element array, keyed by the chosen
        // transaction's id.
        _trnAttachmentManager.saveAttachments((PosTransactionId) getTransaction().getObjectId(),
                                              new TransactionAttachmentData[] {attachment});

        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        ICFDIResponse response = getScopedValue(CountryValueKeys.CFDI_RESPONSE);
        // The checks short-circuit left to right, so the stamp is read only after the response is
        // known to be non-null, and its UUID only after the stamp is known to be non-null.
        return response != null && response.isAuthorized() && response.getTimbreFiscalDigital() != null &&
                !StringUtils.isEmpty(response.getTimbreFiscalDigital().getUUID());
    }

    /**
     * Returns the current transaction or, if there is none, the selected one
     * 
     * @return IPosTransaction
     */
    private IPosTransaction getTransaction() {
        IPosTransaction tran = _transactionScope.getTransaction();
        if (tran != null) {
            return tran;
        } else {
            return getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
    }
}
