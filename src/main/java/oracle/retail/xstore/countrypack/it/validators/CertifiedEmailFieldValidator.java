package oracle.retail.xstore.countrypack.it.validators;

import dtv.pos.framework.form.validators.EmailAddressFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.invoice.InvoiceConfiguration;

/**
 * {@code CertifiedEmailFieldValidator} Italy-specific validator that
 * validates the entered certified e-mail address.
 */
public class CertifiedEmailFieldValidator extends EmailAddressFieldValidator {

    @Inject
    protected InvoiceConfiguration _invoiceConfig;

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        // If italy electronic invoice is not activated return success, else use default behavior
        IValidationResult results = SimpleValidationResult.getPassed();
        // The setting is read on every call. While Italy electronic invoicing is off, any value
        // passes, including a malformed address or an empty one.
        if (_invoiceConfig.getEnableItalyElectronicInvoice()) {
            results = super.validateField(argEditModel, argField);
        }
        return results;
    }

}
