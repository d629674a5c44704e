/*
 * Form field validator that accepts every value, including null and empty text, without reading
 * the field or the edit model. It returns the shared SUCCESS result on each call.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;

/**
 * Simple string field validator that considers any field value valid.
 */
public class AlwaysValidStringFieldValidator implements IEditModelFieldValidator<String> {

    public AlwaysValidStringFieldValidator() {
    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        return IValidationResult.SUCCESS;
    }
}
