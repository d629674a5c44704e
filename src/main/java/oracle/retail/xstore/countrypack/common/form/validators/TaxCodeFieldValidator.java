/*
 * Checks a VAT number field with the country validator's VAT check and maps a failure to that
 * validator's configured tax-code error type. The inherited validateField then turns WARNING or
 * ERROR into a result that carries the invalid-VAT-number message key.
 */
package oracle.retail.xstore.countrypack.common.form.validators;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;

import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;

/**
 * Validates VAT number fields.
 */
public class TaxCodeFieldValidator extends AbstractFiscalFieldValidator
{
    @Override
    protected String getMessage()
    {
        // The message key validateField attaches to both warning and error results.
        return "_countrypack.invoice.InvoiceVatNumberInvalid";
    }

    @Override
    protected ValidationResultEnum validate(IEditModel argEditModel, IEditModelField<String> argField,
            IFiscalCodeValidator argValidator, boolean argCompany)
    {
        // Used only when the configured type is WARNING_FIRST_TIME.
        boolean isFieldModified = isFieldModified(argEditModel, argField);
        boolean validate = argValidator.validateVatNumber(argField.getValue(), getCountryPrefix(), argCompany);
        if (!validate)
        {
            // valueOf fails with IllegalArgumentException unless the configured text names a
            // constant. "WARNING" returns WARNING, while "WARNING_FIRST_TIME" gives WARNING only
            // if the field appears among the model changes, and SUCCESS otherwise.
            ValidationResultEnum config = ValidationResultEnum.valueOf(argValidator.getTaxCodeErrorType());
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
