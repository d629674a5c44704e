package oracle.retail.xstore.countrypack.common.op;

import dtv.pos.framework.op.PromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalCommon;
import oracle.retail.xstore.countrypack.common.FiscalDocumentType;
import oracle.retail.xstore.countrypack.common.FiscalDocumentTypes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * In this operation, we set the fiscal document type of the transaction.
 */
public class PromptInvoiceTypeOp extends PromptOp {
    private static final Logger logger_ = LogManager.getLogger(PromptInvoiceTypeOp.class);

    @Inject
    protected FiscalDocumentTypes _docTypes;

    @Inject
    protected FiscalCommon _fiscalCommon;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        // A null op state means this is the first entry. On re-entry after the prompt, processing
        // goes straight to the prompt handling.
        if (getOpState() == null) {
            IPosTransaction tran = this._transactionScope.getTransaction();

            // If it's a credit note or the amount is over the configured's max, then we don't have
            // to show the prompt and we have a default value set
            if (_fiscalCommon.isTransactionCreditNote(tran)) {
                // credit note
                _fiscalCommon.setDocumentTypePropertyValue(tran,
                        _docTypes.forName("CreditNote"));
                return HELPER.completeResponse();
            } else if (_fiscalCommon.isTransactionOverInvoiceLimit(tran)) {
                // The transaction is over invoice max limit
                _fiscalCommon.setDocumentTypePropertyValue(tran,
                        _docTypes.forName("Invoice"));
                return HELPER.completeResponse();
            } else {
                // By default, we'll set it to Simple Invoice
                _fiscalCommon.setDocumentTypePropertyValue(tran,
                        _docTypes.forName("SimpleInvoice"));

                if (skipPrompt(tran)) {
                    return HELPER.completeResponse();
                }
            }
        }

        return super.handleOpExec(argEvent); // Prompt for fiscal document
    }

    @Override
    public boolean isOperationApplicable() {
        // make sure items on the transaction are ONLY fiscal items
        return super.isOperationApplicable()
                && _fiscalCommon.itemsAreAllFiscal(_transactionScope.getTransaction());
    }

    @Override
    @SuppressWarnings("PMD.UseStringBufferForStringAppends")
    protected IOpResponse handleDataAction(final IXstDataAction argEvent) {
        // Get the invoice type selected
        String fiscalDocType = argEvent.getActionKey().toString();

        // Get the fiscalDocumentType selected
        FiscalDocumentType docType = _docTypes.forName(fiscalDocType);

        // An unknown name is only logged. The operation still completes, with the previously set
        // type kept.
        if (docType == null) {
            logger_.error("Unable to find a fiscal document configured with this name: "
                    + fiscalDocType);
        } else {
            // Set the document type depending on the selection made
            _fiscalCommon.setDocumentTypePropertyValue(_transactionScope.getTransaction(), docType);
        }

        return HELPER.completeResponse();
    }

    /**
     * Subclasses may override this to complete with the simple-invoice default and no prompt.
     */
    protected boolean skipPrompt(IPosTransaction argTran) {
        return false;
    }
}
