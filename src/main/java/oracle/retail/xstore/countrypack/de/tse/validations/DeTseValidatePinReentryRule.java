/*
 * Checks that the two PIN entries held in scope, the new key and its confirmation, are equal, and
 * fails with a configurable message key otherwise.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This rule compares two entered ENC keys to ensure they match.
 *
 */
public class DeTseValidatePinReentryRule extends AbstractValidationRule {

    /**
     * Message key for the failure result, which the setter can replace.
     */
    private String _validationFailureMessage = "_countrypack.de.tse.pinsDoNotMatch";

    public void setValidationFailureMessage(String argValidationFailureMessage) {
        _validationFailureMessage = argValidationFailureMessage;
    }

    @Override
    public IValidationResult validate() {
        EncString entry = getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY);
        EncString reentry = getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_CONFIRM_ENC_KEY);
        // A null first entry fails even when the confirmation is also null, so two empty entries
        // never count as a match.
        if (entry != null && entry.equals(reentry)) {
            return IValidationResult.SUCCESS;
        }
        else {
            return SimpleValidationResult.getFailed(getValidationFailureMessage());
        }
    }

    protected String getValidationFailureMessage() {
        return _validationFailureMessage;
    }
}
