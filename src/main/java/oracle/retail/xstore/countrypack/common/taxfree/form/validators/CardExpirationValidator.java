/*
 * Runs the inherited RegexValidator pattern check first and returns its failure unchanged. Only
 * after the pattern passes does it ask the injected TaxFreeHelper whether the entered expiration
 * text is still valid, failing with the card-expired message if not. A read-only, unavailable or
 * empty field skips the expiry test.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.validators.RegexValidator;

public class CardExpirationValidator extends RegexValidator {
    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        // Check if the pattern is even valid
        IValidationResult res = super.validateField(argEditModel, argField);
        if (!res.isValid()) {
            return res;
        }
        // Check if we are available and input was made
        String expirationDate = getFieldValue(argField);
        // Because this runs only after the regex has passed, isCardValid receives text already in
        // the format the pattern allows. It is called with 0 as its second argument.
        if ((expirationDate != null) && !taxFreeHelper_.isCardValid(expirationDate, 0)) {
            return SimpleValidationResult.getFailed("_countrypack.taxfree.cardExpired");
        }

        return res;
    }

    /**
     * Returns null for a read-only field, an unavailable field or an empty string, which makes the
     * caller skip the expiry test. Otherwise it returns the raw value.
     */
    protected String getFieldValue(IEditModelField<String> argField) {
        if (!argField.isReadOnly() && argField.isAvailable()) {
            //We need to check isReadOnly and isAvailable
            String value = argField.getValue();
            if (value != null && value.isEmpty()) {
                return null;
            }
            return value;
        } else {
            return null;
        }
    }
}
