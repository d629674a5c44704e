package oracle.retail.xstore.countrypack.common.edocument.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ereceipt.EReceiptConfiguration;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;

/**
 * Validation rule for E-Document Invoice Issue.
 */
public class EDocumentIssueInvoiceValidationRule extends AbstractValidationRule {

    private String errorMessage_;

    @Inject
    private EReceiptConfiguration _eReceiptConfiguration;

    @Inject
    private InvoiceHelper _invoiceHelper;

    /**
     * Sets the error message used when the validation fails.
     * @param argErrorMessage Error message.
     */
    public void setErrorMessage(String argErrorMessage) {
        errorMessage_ = argErrorMessage;
    }

    /**
     * Fails when e-receipts and the invoice path are both enabled and e-receipts are not allowed with invoices.
     */
    public IValidationResult validate() {
        // The rule fails only when all three conditions hold. If e-receipts are disabled or the
        // invoice path is off, the allowance flag is never read.
        if (_eReceiptConfiguration.isEReceiptEnable() && _invoiceHelper.isInvoicePathEnabled() && !_eReceiptConfiguration.getAllowEReceiptWhenInvoice()) {
            // The message is the one passed to setErrorMessage, and it stays null if that setter
            // was never called.
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable(errorMessage_));
        }
        return IValidationResult.SUCCESS;
    }

}
