/*
 * Checks a traveller's birth date against today and then against age bounds read from the tax-free
 * provider's configuration node. A future date fails first. The minimum and maximum ages come from
 * ConfigurationMgr in either their warning or their hard variant, depending on isWarning_, and
 * each bound is applied only when it is positive. A failure passes the breached bound to the
 * message as a parameter.
 */
package oracle.retail.xstore.countrypack.common.taxfree.form.validators;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.validators.IEditModelFieldValidator;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.DateUtils;

import java.util.Date;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;

public class BirthDateFieldValidator implements IEditModelFieldValidator<Date> {

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    /**
     * Selects the warning thresholds and warning messages when true, and the hard ones otherwise.
     * It defaults to false until setWarning is called.
     */
    protected boolean isWarning_;

    public void setWarning(boolean argIsWarning) {
        isWarning_ = argIsWarning;
    }

    @Override
    public IValidationResult validateField(IEditModel argEditModel, IEditModelField<Date> argField) {
        if (argField.getValue() != null) {
            Date birthDate = argField.getValue();
            // Cleared to midnight, so both the future-date test and the age calculation use the
            // start of today, and a birth date of today is not treated as future.
            final Date now = DateUtils.clearTime(new Date());

            if (birthDate.after(now)) {
                return SimpleValidationResult.getFailed("_countrypack.taxfree.summaryform.validation.invalidBirthDate");
            }

            // Both bounds are read from the provider's configuration node on every call with a
            // non-null date.
            int minAge = isWarning_
                         ? ConfigurationMgr.getMinimumTravellerAgeWarning(taxFreeProvider_.getProviderConfigurationNode())
                         : ConfigurationMgr.getMinimumTravellerAge(taxFreeProvider_.getProviderConfigurationNode());

            int maxAge = isWarning_
                         ? ConfigurationMgr.getMaximumTravellerAgeWarning(taxFreeProvider_.getProviderConfigurationNode())
                         : ConfigurationMgr.getMaximumTravellerAge(taxFreeProvider_.getProviderConfigurationNode());

            // A zero or negative configured minimum disables this check. Example: with minAge 16
            // and a computed age of 15, the validator fails and passes 16 to the message.
            if (minAge > 0) {
                final String validationMessage = isWarning_
                                                 ? "_countrypack.taxfree.summaryform.validation.warnTravellerAge"
                                                 : "_countrypack.taxfree.summaryform.validation.invalidTravellerAge";
                final int curAge = DateUtils.getAge(now, birthDate);
                if (curAge < minAge) {
                    return SimpleValidationResult.getFailed(validationMessage, minAge);
                }
            }

            // The maximum works the same way: 0 disables it. With maxAge 99 and a computed age of
            // 100 the validator fails, while an age of exactly 99 passes.
            if (maxAge > 0) {
                final String validationMessage = isWarning_
                                                 ? "_countrypack.taxfree.summaryform.validation.warnMaximumTravellerAge"
                                                 : "_countrypack.taxfree.summaryform.validation.invalidMaximumTravellerAge";
                final int curAge = DateUtils.getAge(now, birthDate);
                if (curAge > maxAge) {
                    return SimpleValidationResult.getFailed(validationMessage, maxAge);
                }
            }

        }
        return IValidationResult.SUCCESS;
    }
}
