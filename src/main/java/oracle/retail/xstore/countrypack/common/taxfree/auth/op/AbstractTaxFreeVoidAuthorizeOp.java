/*
 * Voids a previously issued tax-free invoice through the tax-free authorization flow, and can
 * issue a credit note for it. Parameters pick one of three ways to find the invoice: from the sale
 * being voided, from the active tax-free invoice on rollback, or from the invoices selected in
 * back office. When the country requires a credit note on void, a credit note number is reserved
 * in the initial state, sent with the request, and turned into a persisted credit note on success.
 * If the flow aborts and the sequence cannot be reset, a voided credit note is saved instead. On
 * success the original invoice is flagged as returned or voided and persisted.
 */
package oracle.retail.xstore.countrypack.common.taxfree.auth.op;

import dtv.data2.access.DataFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionHelper;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.config.ConfigUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;

public abstract class AbstractTaxFreeVoidAuthorizeOp extends AbstractTaxFreeAuthorizeOp {

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;

    /**
     * Reserved once in handleInitialState and reused on later passes because of the null check
     * there; read by setAuthRequestData, handleSuccess and handleAbort.
     */
    protected IInvoiceNumberHelper creditNoteNum_;
    /**
     * Resolved in handleInitialState; a null result ends the flow through handleVoid, so later
     * steps only run with an invoice.
     */
    protected ISaleInvoice selectedInvoice_;

    /**
     * When both flags are true, isSale_ wins, because every branch tests it before isRollback_.
     */
    protected boolean isSale_ = false;
    protected boolean isRollback_ = false;

    @Override
    public void setParameter(String argName, String argValue) {
        // Names are matched case-insensitively, and unknown names fall through to the parent op.
        if ("IsSale".equalsIgnoreCase(argName)) {
            isSale_ = ConfigUtils.asBool(argValue);
        } else if ("IsRollback".equalsIgnoreCase(argName)) {
            isRollback_ = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected String getInstructionString() {
        if (isSale_) {
            return "_countrypack.taxfree.auth.continueSaleVoid";
        } else {
            return "_countrypack.taxfree.auth.continueBackoffice";
        }
    }

    @Override
    protected IOpResponse handleAbort() {
        // The sequence reset is tried only when credit notes are required; if it fails, the
        // reserved number is used up by a credit note that is saved with its void flag set.
        if (provider_.getCountryRequirements().getIssueCreditNoteOnVoid() && !creditNoteNum_.resetSequenceToCurrent()) {
            ISaleInvoice tfInvoice = null;
            // Without a tax-free response, for example when aborting before any reply, the credit
            // note is built with a null response.
            if (getCurrentResponse() instanceof ITaxFreeAuthResponse) {
                tfInvoice = taxFreeHelper_.createCreditNote(_transactionScope.getTransaction(), creditNoteNum_,
                        (ITaxFreeAuthResponse) getCurrentResponse());
            } else {
                tfInvoice = taxFreeHelper_.createCreditNote(_transactionScope.getTransaction(), creditNoteNum_, null);
            }

            tfInvoice.setVoidFlag(true);
            TransactionHelper.addPersistable(tfInvoice);
            // A save failure is only logged, so the abort still completes.
            try {
                DataFactory.makePersistent(tfInvoice);
            } catch (Exception ex) {
                logger().error("Caught exception saving a Tax Free document", ex);
            }
        }
        return super.handleAbort();
    }

    @Override
    protected IOpResponse handleInitialState() {

        if (isSale_) {
            IPosTransaction currentTransaction = _transactionScope.getTransaction();
            // The return manager is loaded only for retail transactions; otherwise
            // selectedInvoice_ stays as it was.
            if (currentTransaction instanceof IRetailTransaction) {
                invoiceReturnMgr_.loadTransaction(currentTransaction, null, null);
                selectedInvoice_ = invoiceReturnMgr_.getTaxFreeInvoice();
            }
        } else if (isRollback_) {
            // Rollback targets the tax-free invoice currently active in the helper, not one chosen
            // by the user.
            selectedInvoice_ = taxFreeHelper_.getActiveTaxFreeInvoice();
        } else {
            // Back office picks the tax-free invoice out of the list stored under
            // SELECTED_INVOICES.
            selectedInvoice_ = taxFreeHelper_.getTaxFreeInvoice((List<ISaleInvoice>) getScopedValue(
                    CountryValueKeys.SELECTED_INVOICES));
        }

        if (selectedInvoice_ == null) {
            logger().error("No TaxFree invoice to reissue/reprint found");
            return handleVoid();
        }

        // The null check keeps a retry of the initial state from taking a second number.
        if (provider_.getCountryRequirements().getIssueCreditNoteOnVoid() && creditNoteNum_ == null) {
            // Prepare next sequence value
            creditNoteNum_ = invoiceHelper_.getNumberHelper(InvoiceType.TAXFREE_CREDIT_NOTE,
                    _stationState.getCurrentBusinessDate());

            // If no number can be issued, the op moves to AFTER_SEQUENCE_ERROR and shows a prompt,
            // and the parent initial state is skipped, so no request is sent.
            if (!creditNoteNum_.getNextNumber(_formattables)) {
                setOpState(AFTER_SEQUENCE_ERROR);
                return HELPER
                        .getPromptResponse("COUNTRYPACK.TAXFREE_INVOICE_SEQ_GEN_ERROR", new IFormattable[0]);
            }
        }
        return super.handleInitialState();
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {

        IPosTransaction currentTransaction = _transactionScope.getTransaction();
        if (currentTransaction == null) {
            logger().error("Cannot find current transaction");
        } else if (isSale_) {
            currentTransaction.setStringProperty("CIVC_TAXFREE_OLD_IVC_NUMBER", selectedInvoice_
                    .getExternalInvoiceId());
        } else if (isRollback_) {
            currentTransaction.setStringProperty("CIVC_TAXFREE_VOIDED_IVC_NUMBER",
                    selectedInvoice_.getExternalInvoiceId());
            provider_.getReprintFileInvoice().cleanSavedDocument();

        } else {
            // Back office copies the original header and customer name onto the current
            // transaction, because that transaction exists only for the void.
            invoiceHelper_.addInvoiceHeaderProperties(selectedInvoice_, currentTransaction);
            currentTransaction.setStringProperty("CIVC_TAXFREE_IVC_NUMBER", selectedInvoice_
                    .getExternalInvoiceId());

            // copy TaxFree customer details
            taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction,
                    "CIVC_CUST_FIRST_NAME");
            taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction,
                    "CIVC_CUST_LAST_NAME");
        }

        // With credit notes, the original is flagged as returned instead of voided, and the void
        // is carried by the new credit note.
        if (provider_.getCountryRequirements().getIssueCreditNoteOnVoid()) {
            selectedInvoice_.setReturnFlag(true);

            // The cast expects the provider to reply with a tax-free response whenever credit
            // notes are enabled.
            ITaxFreeAuthResponse voidResponse = (ITaxFreeAuthResponse) argResponse;
            ISaleInvoice creditNote =
                    taxFreeHelper_.createCreditNote(_transactionScope.getTransaction(), creditNoteNum_,
                            voidResponse);

            // A back office credit note is cross-referenced to the lines of the original invoice;
            // sale and rollback credit notes are cross-referenced to the current transaction.
            if (!isSale_ && !isRollback_) {
                invoiceHelper_.addInvoiceXref(creditNote, selectedInvoice_.getInvoiceTransactionsLines());

            } else {
                // xref is based on the current transaction
                invoiceHelper_.addInvoiceXref(creditNote, currentTransaction);
            }

            invoiceHelper_.addCreditNoteHeaderProperties(creditNoteNum_, currentTransaction);
            TransactionHelper.addPersistable(creditNote);

            try {
                DataFactory.makePersistent(creditNote);
            } catch (Exception ex) {
                logger().error("Caught exception saving a Tax Free document", ex);
            }

            // set the credit note and save document
            TaxFreeRawDocument rawDocument = voidResponse.getDocument();

            // The raw provider document is tied to the credit note's id and kept in transaction
            // scope, and it is written to the reprint file only when it is printable.
            if (rawDocument != null) {
                rawDocument.setInvoiceId((SaleInvoiceId) creditNote.getObjectId());
                _transactionScope.setValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_CREDIT_NOTE, rawDocument);

                if (rawDocument.isPrintable()) {
                    provider_.getReprintFileCreditNote().saveDocument(rawDocument);
                }
            }
        } else {
            // Without credit notes, the original is voided directly and its rebate properties are
            // copied onto the current transaction.
            selectedInvoice_.setVoidFlag(true);
            invoiceHelper_.addInvoiceVoidProperty(currentTransaction);
            // copy TaxFree rebate data
            taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction,
                    "CIVC_TAXFREE_PAPERLESS");
            taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction,
                    "CIVC_TAXFREE_PROVIDER");
            taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction,
                    "CIVC_TAXFREE_REFUND_METHOD");
            taxFreeHelper_.copyProperty(selectedInvoice_, currentTransaction,
                    "CIVC_TAXFREE_SERVICE");
        }

        // Persist the old invoice
        TransactionHelper.addPersistable(selectedInvoice_);

        try {
            DataFactory.makePersistent(selectedInvoice_);
        } catch (Exception ex) {
            logger().error("Caught exception saving a Tax Free document", ex);
        }

        return super.handleSuccess(argResponse);
    }

    @Override
    protected void setAuthRequestData(IAuthRequest authRequest) {
        ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_INVOICE", selectedInvoice_);

        // The number is sent only under the same country rule that reserved it in
        // handleInitialState.
        if (provider_.getCountryRequirements().getIssueCreditNoteOnVoid()) {
            ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_CREDITNOTE_NUMBER", creditNoteNum_
                    .getDocFullNumber());
        }

        super.setAuthRequestData(authRequest);
    }
}
