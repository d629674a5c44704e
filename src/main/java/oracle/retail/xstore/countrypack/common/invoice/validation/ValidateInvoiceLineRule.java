/*
 * Checks the lines of a return against the invoicing settings and gives either success or a
 * failure with a message key. Nothing is checked when invoicing is disabled. A mix of invoice and
 * tax free returns fails at once. The later checks each set the result without returning, so when
 * several of them fail, the last one to set it decides the message.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.returns.ReturnManager;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceReturnManager;

/**
 * This rule validates line items that are added to the returned invoice transactions.
 * It fails if system settings prevents adding items to returns.
 */
public class ValidateInvoiceLineRule extends AbstractValidationRule {

    @Inject
    protected InvoiceReturnManager invoiceReturnMgr_;
    @Inject
    protected InvoiceConfiguration invoiceConfig_;
    @Inject
    private ReturnManager _returnMgr;
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * @see dtv.pos.iframework.validation.IValidationRule#validate()
     */
    @Override
    public IValidationResult validate() {

        IValidationResult result = IValidationResult.SUCCESS;

        if (!_sysConfig.isInvoicingEnabled()) {
            return result;
        }

        // This check returns at once, so its message takes precedence over every failure below.
        if (invoiceReturnMgr_.hasReturnsFromInvoice() && invoiceReturnMgr_.hasReturnsFromTaxFree()){
            return SimpleValidationResult.getFailed("_countrypack.taxfree.validation.mixedTypes");
        }

        if (invoiceConfig_.getDisableMultipleInvoicesInReturns()) {
            if (invoiceReturnMgr_.hasDifferentInvoices()) {
                // A failure from the credit note checks or the mixed return check that follow can
                // still overwrite this one.
                result = SimpleValidationResult.getFailed("_countrypack.invoice.ValidationMixedReturnItemsMessage");
            }
        }

        // Only one path runs here: either the forced credit note checks or the mixed refund type
        // check. When credit notes are forced, mixed return types are never examined.
        if (_sysConfig.isCreditNoteIssueForced()) {
            if (invoiceReturnMgr_.hasMixedSaleInvoiceReturn()) {
                result = SimpleValidationResult.getFailed("_countrypack.invoice.ValidationMixedSaleReturnsMessage");
            } else if (invoiceReturnMgr_.hasDifferentReturnCustomer(_returnMgr)) {
                // This check is reached only when there is no mixed sale and invoice return, so at
                // most one of these two messages is reported.
                result = SimpleValidationResult.getFailed("_countrypack.invoice.ValidationMixedReturnPartyMessage");
            }
        } else if (!_sysConfig.isAllowToMixRefundItems() && invoiceReturnMgr_.hasMixedReturnTypes()) {
            result = SimpleValidationResult.getFailed("_countrypack.invoice.ValidationMixedReturnsMessage");
        }

        return result;
    }

}
