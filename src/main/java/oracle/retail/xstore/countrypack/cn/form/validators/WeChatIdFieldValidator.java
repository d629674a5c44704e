/*
 * Checks a customer form's WeChat ID field when the field is editable and shown: the value and the
 * form's partyId go to FiscalCodeValidatorCN.validateWeChatId, which reports whether another
 * active customer already holds that ID, and the answer becomes a passed or failed validation
 * result.
 */
package oracle.retail.xstore.countrypack.cn.form.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.cn.validators.FiscalCodeValidatorCN;

/**
 * WeChat ID field validator.
 *
 */
public class WeChatIdFieldValidator implements IEditModelFieldValidator<String> {

    /**
     * This is the shared validator that runs the customer search; it must be injected before
     * validateField runs.
     */
    @Inject
    private FiscalCodeValidatorCN _fiscalCodeValidator;

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validateField(final IEditModel argEditModel, final IEditModelField<String> argField) {
        IValidationResult result = IValidationResult.SUCCESS;
        // Read-only or unavailable fields pass without any customer search.
        if (!argField.isReadOnly() && argField.isAvailable()) {

            Object fieldValue = argEditModel.getValue(argField.getFieldKey());
            Object fieldValuePartyId = argEditModel.getValue("partyId");
            // The edit model must hold a partyId whose string form parses as a long, or this line
            // throws before any search.
            Long partyId =  Long.parseLong(fieldValuePartyId.toString());
            
            // An empty field (null value) passes without a query.
            boolean valid = fieldValue == null ? true : _fiscalCodeValidator.validateWeChatId(fieldValue.toString(),
                    partyId);     
            // A failed result carries this key string as its message.
            result = valid ? SimpleValidationResult.getPassed() : SimpleValidationResult
                    .getFailed("_countrypack.customerform.WeChatIdField");           
        } else {
            result = SimpleValidationResult.getPassed();
        }

        return result;
    }
}
