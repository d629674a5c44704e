/*
 * Checks that the TSE device in scope is in the initialization status set through
 * setExpectedStatus. The status is read from the scoped configuration when present, otherwise from
 * the scoped registration. If neither exists the status is null, which never equals the expected
 * value, so the rule fails. The failure message key can be replaced, and it receives the expected
 * status's description as its argument.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * Validation rule to determine whether the pending configuration has a matching expected status
 */
public class DeTseInitStatusValidationRule extends AbstractSecuredValidationRule
{
    /**
     * Used unless setFailureMessageKey supplies another key; on failure the expected status
     * description is passed as the message's only argument.
     */
    private String _failureMessageKey = "_countrypack.de.tse.validation.initStatusMismatch";
    private TseDeviceInitStatusEnum expectedStatus_;

    /**
     * Setter for the expectedStatus
     *
     * @param argExpectedStatus - the expectedStatus to set
     */
    public void setExpectedStatus(String argExpectedStatus)
    {
        // The name is converted once, when the rule is configured, rather than on each validation.
        expectedStatus_ = TseDeviceInitStatusEnum.forName(argExpectedStatus);
    }

    /**
     * Setter for the failureMessageKey
     *
     * @param argFailureMessageKey - the failureMessageKey to set
     */
    public void setFailureMessageKey(String argFailureMessageKey)
    {
        _failureMessageKey = argFailureMessageKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate()
    {
        DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
        DeTseDeviceRegistration registration = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
        TseDeviceInitStatusEnum currentStatus = null;
        // The configuration takes precedence: when both are present, the registration's status is
        // ignored.
        if (config != null)
        {
            currentStatus = config.getInitializationStatus();
        }
        else if (registration != null)
        {
            currentStatus = registration.getInitializationStatus();
        }

        if (!expectedStatus_.equals(currentStatus))
        { // status doesn't match what is expected
            return SimpleValidationResult.getFailed(_failureMessageKey, new Object[]{expectedStatus_.getDescription()});
        }

        return IValidationResult.SUCCESS;
    }

}
