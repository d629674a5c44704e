/*
 * Checks a Brazilian city code against the state chosen on the same form. validate reads the city
 * code from the field being checked and the state from the edit model's "state" field, then asks a
 * Brazil-specific fiscal validator to judge the pair. Any other validator type leaves the result
 * false, so the field is reported as an ERROR, and getMessage supplies the message key shown for
 * that failure.
 */
package oracle.retail.xstore.countrypack.br.validation;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;

import oracle.retail.xstore.countrypack.br.IFiscalCodeValidatorBR;
import oracle.retail.xstore.countrypack.common.IFiscalCodeValidator;
import oracle.retail.xstore.countrypack.common.form.validators.AbstractFiscalFieldValidator;
import oracle.retail.xstore.countrypack.common.form.validators.ValidationResultEnum;

/**
 * Brazil-specific City Code validator.
 */
public class CityCodeValidator extends AbstractFiscalFieldValidator {
    /**
     * {@inheritDoc}
     */
    @Override
    protected String getMessage() {
        // Resource key for the invalid city message, not display text.
        return "_countrypack.br.validate.submit.nfe.invalidCityId";
    } // getMessage()

    /**
     * {@inheritDoc}
     */
    @Override
    protected ValidationResultEnum validate(IEditModel argEditModel, IEditModelField<String> argField,
            IFiscalCodeValidator argValidator, boolean argCompany) {

        String cityCode = argField.getValue();

        // The edit model must define a field named "state"; its value is passed as the state of
        // the city code.
        String stateId = argEditModel.getFieldDef("state").getValueAsString();
    
        boolean isValid = false;
    
        // When the validator is not the Brazilian kind, no check runs and the result is ERROR.
        if (argValidator instanceof IFiscalCodeValidatorBR) {
            isValid = ((IFiscalCodeValidatorBR) argValidator).validateCityCode(cityCode, stateId);
        }

        if (isValid) {
            return ValidationResultEnum.SUCCESS;
        } else {
            return ValidationResultEnum.ERROR;
        }
    }
} // class CityCodeValidator
