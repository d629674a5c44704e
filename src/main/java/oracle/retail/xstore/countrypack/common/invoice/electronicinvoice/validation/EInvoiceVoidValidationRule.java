package oracle.retail.xstore.countrypack.common.invoice.electronicinvoice.validation;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * Validation rule that fails with the configured error message when the electronic invoice is enabled.
 */
public class EInvoiceVoidValidationRule extends AbstractValidationRule {
    
    @Inject private InvoiceConfiguration _invoiceConfiguration;
    protected String errorMessage_;

    /**
     * Sets the error message returned when the validation fails.
     */
    public void setErrorMessage(String argErrorMessage) {
        errorMessage_ = argErrorMessage;
    }

    @Override
    public IValidationResult validate() {
        // The flag is read on every call, so the rule fails whenever e-invoicing is on and passes
        // only while it is off.
        if (_invoiceConfiguration.isEInvoiceEnable()) {
            // The message is the one last passed to setErrorMessage; no default is applied here.
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable(errorMessage_));
        }
        return IValidationResult.SUCCESS;
    }

}
