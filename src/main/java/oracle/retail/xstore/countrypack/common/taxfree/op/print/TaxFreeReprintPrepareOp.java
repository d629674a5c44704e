/*
 * Loads the last stored copy of a tax free invoice or credit note for reprinting. The
 * TargetDocument parameter picks the kind, and the helper picks the matching sale invoice from the
 * scoped list of selected invoices. The provider's reprint file for that kind then returns its
 * last document for that invoice's id. The copy is put in transaction scope under the
 * issued-invoice or issued-credit-note key, where TaxFreeRoutePrintingOp reads it. A missing
 * stored copy gives an error response, while no matching selection or an unrecognised target
 * completes without touching scope.
 */
package oracle.retail.xstore.countrypack.common.taxfree.op.print;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRawDocument;

/**
 * Reload tax free document from file outbound as per request
 */

public class TaxFreeReprintPrepareOp extends Operation  {

    @Inject
    private ITaxFreeProvider _provider;
    @Inject
    protected TaxFreeHelper taxFreeHelper_;
    protected String targetDocument_;

    @SuppressWarnings("unchecked")
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        ISaleInvoice selectedDoc = null;
        // This records which branch matched, so the file lookup and the scope key below follow the
        // same document kind.
        boolean isInvoice = false;

        if (InvoiceType.INVOICE.matches(targetDocument_)) {
            selectedDoc = taxFreeHelper_.getTaxFreeInvoice((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES));
            isInvoice = true;
        } else if (InvoiceType.CREDIT_NOTE.matches(targetDocument_)) {
            selectedDoc = taxFreeHelper_.getTaxFreeCreditNote((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES));
        }

        if (selectedDoc != null) {
            TaxFreeRawDocument rawDocument = null;

            if (isInvoice) {
                rawDocument = _provider.getReprintFileInvoice().getLastDocument((SaleInvoiceId) selectedDoc.getObjectId());
            } else {
                rawDocument = _provider.getReprintFileCreditNote().getLastDocument((SaleInvoiceId) selectedDoc.getObjectId());
            }

            // The error carries a translated message and stops before anything is written to
            // transaction scope, so an earlier issued document stays in place.
            if (rawDocument == null) {
                return HELPER.getErrorResponse(_formattables.getTranslatable("_countrypack.taxfree.reprint.unavailable"));
            }

            if (isInvoice) {
                _transactionScope.setValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_INVOICE, rawDocument);
            } else {
                _transactionScope.setValue(CountryValueKeys.CURRENT_ISSUED_TAXFREE_CREDIT_NOTE, rawDocument);
            }
        }

        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    public void setParameter(String argName,
                             String argValue) {
        if ("TargetDocument".equalsIgnoreCase(argName)) {
            targetDocument_ = argValue;
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
