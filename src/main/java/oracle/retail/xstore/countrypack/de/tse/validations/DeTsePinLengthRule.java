package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.scope.ValueKey;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Validation rule checking that an entered TSE PIN has at least the minimum length
 */
public class DeTsePinLengthRule extends AbstractValidationRule
{
    /**
     * Default minimum of 5, so a 4-character PIN fails and a 5-character PIN passes.
     */
    protected int minimumLength_ = 5;
    private String _validationFailureMessage = "_countrypack.de.tse.epson.invalidAdminPin";
    /**
     * By default the new PIN is checked; setValueKey lets the same rule check another scoped PIN.
     */
    private ValueKey<EncString> _keyToCheck = CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY;

    /**
     * Setter for the minimumLength
     *
     * @param newValue The length of the Pin
     */
    public void setMinimumLength(int newValue)
    {
        minimumLength_ = newValue;
    }

    /**
     * Setter for the validationFailureMessage
     *
     * @param argValidationFailureMessage - the validationFailureMessage to set
     */
    public void setValidationFailureMessage(String argValidationFailureMessage)
    {
        _validationFailureMessage = argValidationFailureMessage;
    }

    /**
     * Sets the key of the scoped PIN value to check (defaults to ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY)
     *
     * @param argValueKey  the value key to use
     */
    public void setValueKey(ValueKey<EncString> argValueKey)
    {
        _keyToCheck = argValueKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate()
    {
        EncString pwd = getScopedValue(_keyToCheck);
        // A missing PIN fails the same way as a short one.
        if (pwd == null || pwd.length() < getMinimumLength())
        {
            return SimpleValidationResult.getFailed(getValidationFailureMessage());
        }
        return IValidationResult.SUCCESS;
    }

    /**
     * Getter for the minimumLength
     *
     * @return minimumLength_ - the minimumLength
     */
    protected int getMinimumLength()
    {
        return minimumLength_;
    }

    /**
     * Getter for the validationFailureMessage
     *
     * @return _validationFailureMessage - the validationFailureMessage to get
     */
    protected String getValidationFailureMessage()
    {
        return _validationFailureMessage;
    }
}
