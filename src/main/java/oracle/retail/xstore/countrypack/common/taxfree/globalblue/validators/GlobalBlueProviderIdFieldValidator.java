/*
 * Checks an edit-model text field by asking the injected tax-free provider whether the entered
 * value, wrapped as an EncString, is a valid token. A null value passes, and a rejected value
 * fails with a translatable message key.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.validators;

import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.crypto.EncString;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

public class GlobalBlueProviderIdFieldValidator implements IEditModelFieldValidator<String> {

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<String> argField) {
        // A null value passes without the provider being consulted.
        if (argField.getValue() == null) {
            return IValidationResult.SUCCESS;
        }

        // The raw field text is wrapped in EncString before the provider's token check.
        if (taxFreeProvider_.validateToken(EncString.valueOf(argField.getValue()))) {
            return IValidationResult.SUCCESS;
        }

        return SimpleValidationResult.getFailed("_countrypack.taxfree.card_provider.invalidGlobalBlueCardId");
    }
}
