/*
 * Validates a tax registration number differently depending on the country of the identity
 * document. The parent regex check applies only when that country is a wrapper with ISO 3 code
 * 620. In every other case, including a missing or non-wrapper country value, the number must be
 * left empty whenever the field is editable and available.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryWrapper;
import oracle.retail.xstore.countrypack.common.validators.RegexValidator;

/**
 * This validator is used specifically to check tax registration numbers belong to ISO 3 Code 620.
 *
 *
 */
public class PtTaxRegistrationNumberValidator extends RegexValidator
{   
    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField)
    {
        // Reads another field of the same form, so the result depends on what has already been
        // chosen for the document country.
        Object value = argEditModel.getValue("identityDocumentCountryCode");
        if(value instanceof TaxFreeCountryWrapper)
        {   
            // Any wrapper with a different ISO 3 code is handled by the abroad rule, not the
            // regex.
            if(!"620".equals(((TaxFreeCountryWrapper) value).getIso3Code()))
            {
                return validateFieldFromAbroad(argEditModel, argField);
            }
        }
        else
        {
            return validateFieldFromAbroad(argEditModel, argField);
        }
        
        return super.validateField(argEditModel, argField);
    }
    
    /**
     * Fails with the abroad message if a value has been entered, and succeeds if the field is
     * blank, read-only or unavailable.
     */
    protected IValidationResult validateFieldFromAbroad(IEditModel argEditModel, IEditModelField<String> argField)
    {
        if(!argField.isReadOnly() && argField.isAvailable())
        {
            Object fieldValue = argEditModel.getValue(argField.getFieldKey());
            // Reads the value through the edit model by field key, and treats both null and an
            // empty string as blank.
            if(fieldValue != null && !StringUtils.isEmpty(fieldValue.toString()))
            {
                return SimpleValidationResult.getFailed("_countrypack.taxfree.summaryform.validation.invalidTaxRegistrationNumberFromAbroad");
            }
        }
        
        return IValidationResult.SUCCESS;
    }
}
