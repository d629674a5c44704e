/*
 * Checks whether invoices may be voided by adding an e-invoice condition to the inherited invoice
 * void rule. It reads the selected invoices from scope, then passes only if the parent check
 * passes and e-invoicing does not apply to them.
 */
package oracle.retail.xstore.countrypack.common.invoice.einvoice.validation;

import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.validation.InvoiceVoidValidationRule;

public class EInvoiceVoidValidationRule extends InvoiceVoidValidationRule {

    @Inject
    private InvoiceConfiguration _invoiceConfiguration;

    @Override
    public IValidationResult validate()
    {
        List<? extends ISaleInvoice> invoices = (List<? extends ISaleInvoice>)getScopedValue(CountryValueKeys.SELECTED_INVOICES);
        // Success needs the parent to pass and either no selection, an empty one, or e-invoicing
        // off. For example, if the parent passes, two invoices are selected and e-invoicing is on,
        // the rule fails.
        if (super.validate().equals(IValidationResult.SUCCESS) && (invoices == null || invoices.isEmpty() ||
                !_invoiceConfiguration.isEInvoiceEnable()))
        {
            return IValidationResult.SUCCESS;
        }
        // Every other case, including a parent failure, returns this single failure built from the
        // inherited errorMessage_ in place of the parent's result.
        return SimpleValidationResult.getFailed(FF.getSimpleFormattable(errorMessage_));
    }

}
