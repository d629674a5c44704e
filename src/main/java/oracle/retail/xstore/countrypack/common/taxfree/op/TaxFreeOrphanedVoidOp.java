/*
 * Voids the tax free invoices of the orphaned transaction held in scope. All invoices of the
 * transaction are loaded, and only those matching InvoiceType.TAXFREE are sent a silent
 * authorization through the configured processor. The country requirements decide the result of a
 * successful authorization. If they ask for a credit note on void, a numbered credit note is
 * created and persisted and the original invoice is flagged as returned; otherwise the original is
 * flagged as void. Each invoice is handled on its own: a failed or exception-raising invoice is
 * logged or skipped, and the loop continues.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthFactory;
import dtv.tenderauth.event.IAuthResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.IInvoiceNumberHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.auth.ITaxFreeAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.auth.TaxFreeSilentAuth;
import oracle.retail.xstore.countrypack.common.taxfree.country.ITaxFreeCountryRequirements;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This operation will be used to void Tax Free invoices associated with orphaned transactions.
 * 
 *     Orphaned Transaction Image Comes in
 *         Loop through the Invoices
 *              If invoice is Tax Free, void
 *              else, ignore and move on
 */
public class TaxFreeOrphanedVoidOp extends Operation {
    private static final Logger LOG = LogManager.getLogger(TaxFreeOrphanedVoidOp.class);

    /**
     * Set through the AuthOperation parameter and passed unchanged to sendAuthMessage; it stays
     * null if the parameter is never given.
     */
    protected String authOperation_;

    @Inject
    protected IAuthFactory _authFactory;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    protected InvoiceHelper invoiceHelper_;
    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {

        // SELECTED_ORPHANED_TRANSACTION must already be in scope, and its object id is cast to
        // PosTransactionId to look up its invoices.
        IPosTransaction posTrans = getScopedValue(ValueKeys.SELECTED_ORPHANED_TRANSACTION);
        List<ISaleInvoice> trnInvoices = invoiceHelper_.getInvoicesFromTransaction((PosTransactionId) posTrans.getObjectId(), true);

        for (ISaleInvoice invoice : trnInvoices) {
            // Invoices of any other type are left untouched.
            if (InvoiceType.TAXFREE.matches(invoice.getInvoiceType())) {
                handleVoidInvoice(posTrans, invoice);
            }
        }

        return HELPER.completeResponse();
    }

    @Override
    public void setParameter(String argName, String argValue) {
        // The name is matched ignoring case, and every other parameter goes to the parent.
        if ("AuthOperation".equalsIgnoreCase(argName)) {
            authOperation_ = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }

    /**
     * create and send a silent authorization to void the invoice
     * @param argTrans - the passing in orphaned transaction from the scope
     * @param argInvoice - the invoice that needs to be voided. Will always be a Tax Free Invoice
     */
    protected void handleVoidInvoice(IPosTransaction argTrans, ISaleInvoice argInvoice) {

        // This stays null unless a credit note number is reserved, and the failure branch checks
        // it to decide whether the sequence must be reset.
        IInvoiceNumberHelper creditNoteNum = null;
        TaxFreeSilentAuth authHandler = new TaxFreeSilentAuth(taxFreeProvider_.getProcessorName());
        ITaxFreeCountryRequirements countryReqs = taxFreeProvider_.getCountryRequirements();
        // Missing country requirements count as no credit note, so the invoice is then only
        // flagged void.
        boolean issueCreditNoteOnVoid = countryReqs != null ? countryReqs.getIssueCreditNoteOnVoid() : false;
        Map<String, Object> params = new HashMap<String, Object>();

        try {
            params.put("TAXFREE_INVOICE", argInvoice);
            if (issueCreditNoteOnVoid) {
                // Pre-cursor to issuing a credit note is getting a number.
                creditNoteNum = invoiceHelper_.getNumberHelper(InvoiceType.TAXFREE_CREDIT_NOTE, _stationState.getCurrentBusinessDate());
                // If no next number can be obtained, the method returns before any authorization
                // is sent, and the invoice is left unchanged.
                if (!creditNoteNum.getNextNumber(_formattables)) {
                    return;
                }
                // The processor receives the reserved full document number alongside the invoice.
                params.put("TAXFREE_CREDITNOTE_NUMBER", creditNoteNum.getDocFullNumber());
            }
            IAuthResponse response = authHandler.sendAuthMessage(_authFactory, taxFreeProvider_.getConnectionInfo(), authOperation_, params,
                    _formattables);

            // A null response is handled like an unsuccessful one.
            if (response != null && response.isSuccess()) {
                if (issueCreditNoteOnVoid) {
                    // The credit note is built from the authorization response, cross-referenced
                    // to the orphaned transaction and persisted before the original invoice is
                    // saved with its return flag.
                    argInvoice.setReturnFlag(true);
                    ISaleInvoice creditNote = taxFreeHelper_.createCreditNote(argTrans, creditNoteNum, (ITaxFreeAuthResponse) response);
                    invoiceHelper_.addInvoiceXref(creditNote, argTrans);
                    DataFactory.makePersistent(creditNote);
                } else {
                    argInvoice.setVoidFlag(true);
                }
                // In both branches the original invoice is persisted after its flag has been
                // changed.
                DataFactory.makePersistent(argInvoice);
            } else if (creditNoteNum != null) {
                // Only reached when authorization failed and a number was reserved, so the
                // sequence is reset with resetSequenceToCurrent.
                creditNoteNum.resetSequenceToCurrent();
            }
        } catch (Exception ex) {
            // Catching here keeps one failing invoice from stopping the loop, so the op still
            // completes.
            LOG.error("Caught exception handling a Tax Free invoice", ex);
            // Allow to continue.
        }

    }
}
