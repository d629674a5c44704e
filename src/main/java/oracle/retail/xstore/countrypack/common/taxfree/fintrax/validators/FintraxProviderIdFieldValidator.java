/*
 * Validates a string form field by wrapping its value with EncString.valueOf and passing it to the
 * injected tax-free provider's validateToken check. A null value succeeds without consulting the
 * provider, and a false answer from the provider becomes a failure carrying the invalid Fintrax
 * card ID message key.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.crypto.EncString;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

/**
 * Validates the Tax Free card ID as per Tax Free Provider
 */
public class FintraxProviderIdFieldValidator implements IEditModelFieldValidator<String> {
    /**
     * Must be injected before validateField runs, because every non-null field value goes through
     * this provider.
     */
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    public FintraxProviderIdFieldValidator() {
    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        if (argField.getValue() == null) {
            return IValidationResult.SUCCESS;
        }

        IValidationResult retval;
        if (taxFreeProvider_.validateToken(EncString.valueOf(argField.getValue()))) {
            retval = IValidationResult.SUCCESS;
        } else {
            retval = SimpleValidationResult.getFailed("_countrypack.taxfree.card_provider.invalidFintraxCardId");
        }

        return retval;
    }
}
