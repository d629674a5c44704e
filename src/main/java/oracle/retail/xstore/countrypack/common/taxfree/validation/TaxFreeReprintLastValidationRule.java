package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;

/**
 * Checks if the last invoice / credit note for the transaction was stored in the file, so it can be reprinted.
 */
public class TaxFreeReprintLastValidationRule extends AbstractValidationRule {

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Override
    public IValidationResult validate() {
        // The same selected-invoice list yields both the invoice and the credit note, and either
        // may be null.
        ISaleInvoice selectedInvoice = taxFreeHelper_.getTaxFreeInvoice((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES));
        ISaleInvoice selectedCreditNote = taxFreeHelper_.getTaxFreeCreditNote((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES));

        // With neither document selected there is nothing to reprint-check, so the rule passes.
        if (selectedInvoice == null && selectedCreditNote == null) {
            return IValidationResult.SUCCESS;
        }

        // Fails when no selected document is held by its reprint file, so a lone invoice or a lone
        // credit note must be held itself. Each document is checked against its own file.
        if ((selectedInvoice == null || !taxFreeProvider_.getReprintFileInvoice().isDocumentAvailableForReprint((SaleInvoiceId) selectedInvoice.getObjectId()))
                && (selectedCreditNote == null
                || !taxFreeProvider_.getReprintFileCreditNote().isDocumentAvailableForReprint((SaleInvoiceId) selectedCreditNote.getObjectId()))) {

            return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.reprint.unavailable"));
        }

        return IValidationResult.SUCCESS;
    }
}
