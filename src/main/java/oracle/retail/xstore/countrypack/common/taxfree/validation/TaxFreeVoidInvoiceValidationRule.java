/*
 * Blocks voiding a selected tax-free invoice whose stored refund method type modifies the
 * transaction. The failure message names the invoice's external id. It passes when no tax-free
 * invoice is selected, or when the refund method is unknown or does not modify the transaction.
 */
package oracle.retail.xstore.countrypack.common.taxfree.validation;

import dtv.i18n.IFormattable;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethod;

/**
 * This validation rule is used to verify that a tax-free retail transaction created with a refund method that modifies the transaction can not be voided.
 */
public class TaxFreeVoidInvoiceValidationRule extends AbstractValidationRule {
    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Override
    public IValidationResult validate() {
        ISaleInvoice selectedInvoice = taxFreeHelper_.getTaxFreeInvoice((List<ISaleInvoice>) getScopedValue(CountryValueKeys.SELECTED_INVOICES));
        if (selectedInvoice != null) {
            // The refund method is resolved by name from the invoice's stored property. A name
            // that resolves to null is treated as allowing the void.
            TaxFreeRefundMethod rm = TaxFreeRefundMethod.forName(taxFreeHelper_.getInvoiceStringProperty(selectedInvoice, "CIVC_TAXFREE_REFUND_METHOD"));
            if (rm != null && rm.getRefundMethodType().isModifyTransaction()) {
                // The external invoice id is passed as a literal argument into the formatted
                // message.
                return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.taxfree.validation.cannotVoidChangedTrans",
                        new IFormattable[]{FF.getLiteral(selectedInvoice.getExternalInvoiceId())}));
            }
        }
        return IValidationResult.SUCCESS;
    }
}
