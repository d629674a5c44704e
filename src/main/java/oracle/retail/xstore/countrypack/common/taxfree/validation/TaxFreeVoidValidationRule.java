/*
 * Hands the voidability date check to the tax-free provider. This applies only when the selected
 * invoice resolves to the TAXFREE invoice type and the provider implements
 * ITaxFreeLocalValidation. In all other cases, including no selected invoice, the rule passes
 * without checking dates.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeLocalValidation;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;

/**
 * This validation rule lets the tax-free provider, when it supports local validation, check whether the date of the
 * selected Tax Free Invoice allows it to be voided.
 */
public class TaxFreeVoidValidationRule extends AbstractValidationRule {
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Override
    public IValidationResult validate() {
        ISaleInvoice selectedInvoice = taxFreeHelper_.getTaxFreeInvoice((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES));
        // Comparing as InvoiceType.TAXFREE.equals(...) means an unknown type name resolving to
        // null gives false instead of throwing.
        if (selectedInvoice != null && InvoiceType.TAXFREE.equals(InvoiceType.forName(selectedInvoice.getInvoiceType()))) {
            // Providers without local validation impose no date restriction on voids here.
            if (taxFreeProvider_ instanceof ITaxFreeLocalValidation) {
                return ((ITaxFreeLocalValidation) taxFreeProvider_).validateInvoiceDateVoidable(selectedInvoice);
            }
        }

        return IValidationResult.SUCCESS;
    }
}
