/*
 * Compares the session status of the current TSE device with a configured expected value. The
 * status is read from the scoped device configuration or, when that is absent, from the scoped
 * device registration. A mismatch fails with a message key that receives the expected status's
 * description as its argument.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * This rule checks if the Session Status of a TSE device matches a given value.
 *
 */
public class DeTseSessionStatusValidationRule extends AbstractSecuredValidationRule {

    private String _failureMessageKey = "_countrypack.de.tse.validation.sessionStatusMismatch";
    /**
     * Built from a name by the enum's forName, and validate calls equals on it, so it must be set
     * before validation runs.
     */
    private TseDeviceSessionStatusEnum expectedStatus_;

    public void setExpectedStatus(String argExpectedStatus) {
        this.expectedStatus_ = TseDeviceSessionStatusEnum.forName(argExpectedStatus);
    }

    public void setFailureMessageKey(String argFailureMessageKey) {
        _failureMessageKey = argFailureMessageKey;
    }

    @Override
    public IValidationResult validate() {
        DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
        DeTseDeviceRegistration registration = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
        TseDeviceSessionStatusEnum currentStatus = null;
        // The configuration takes precedence, and the registration is read only when no
        // configuration is in scope. If neither is present, the current status stays null and the
        // check fails.
        if (config != null) {
            currentStatus = config.getSessionStatus();
        }
        else if (registration != null) {
            currentStatus = registration.getSessionStatus();
        }
        if (!this.expectedStatus_.equals(currentStatus)) {
            return SimpleValidationResult.getFailed(this._failureMessageKey, new Object[] {this.expectedStatus_.getDescription()});
        }

        return IValidationResult.SUCCESS;
    }
}
