/*
 * Checks a fiscal code field with the country validator's fiscal-code check and maps a failure to
 * that validator's configured fiscal-code error type. The inherited validateField then turns
 * WARNING or ERROR into a result that carries this class's message key.
 */
package oracle.retail.xstore.countrypack.common.form.validators;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;

/**
 * Validates fiscal code fields.
 */
public class FiscalCodeFieldValidator extends AbstractFiscalFieldValidator
{
    @Override
    protected String getMessage()
    {
        // The message key validateField attaches to both warning and error results.
        return "_countrypack.invoice.InvoiceFiscalCodeInvalid";
    }

    @Override
    protected ValidationResultEnum validate(IEditModel argEditModel, IEditModelField<String> argField,
            IFiscalCodeValidator argValidator, boolean argCompany)
    {
        // Used only when the configured type is WARNING_FIRST_TIME.
        boolean isFieldModified = isFieldModified(argEditModel, argField);
        boolean validate = argValidator.validateFiscalCode(argField.getValue(), getCountryPrefix(), argCompany);
        if (!validate)
        {
            // valueOf fails with IllegalArgumentException unless the configured text names a
            // constant. "ERROR" returns ERROR, while "WARNING_FIRST_TIME" gives WARNING if the
            // field appears among the model changes and SUCCESS if not.
            ValidationResultEnum config = ValidationResultEnum.valueOf(argValidator.getFiscalCodeErrorType());
            if (ValidationResultEnum.WARNING_FIRST_TIME.equals(config))
            {
                if (isFieldModified)
                {
                    return ValidationResultEnum.WARNING;
                }
                else
                {
                    return ValidationResultEnum.SUCCESS;
                }
            }
            else
            {
                return config;
            }
        }
        return ValidationResultEnum.SUCCESS;
    }
}
