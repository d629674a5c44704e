/*
 * Compares the workstation's current TSE registration, taken from scope, with the device chosen in
 * the scoped configuration. No existing registration passes. A registration to the same device
 * gives an overridable warning tied to the rule's privilege. A registration to a different device
 * fails outright.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.framework.validation.ValidationResult;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * Validation rule to determine whether or not a particular workstation is already
 * registered with a TSE device
 */
public class DeTseAlreadyRegisteredValidationRule extends AbstractSecuredValidationRule
{
    /**
     * {@inheritDoc}
     *
     */
    @Override
    public IValidationResult validate()
    {
        DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
        DeTseDeviceRegistration registration = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);

        // A null device id on the registration is what marks the workstation as not yet
        // registered.
        Long registeredTse = registration.getDeviceId();
        Long newTseToRegister = config.getDeviceId();

        if (registeredTse != null)
        {
            // equals compares the Long values, so the same id counts as a match even when the
            // boxed objects differ; a null new device id never matches.
            if (registeredTse.equals(newTseToRegister))
            {
                return ValidationResult.getOverridable(
                        FF.getTranslatable("_countrypack.de.tse.validation.workstationAlreadyRegisteredOnSameTse"),
                        getPrivilege());
            }
            else
            {
                return SimpleValidationResult.getFailed("_countrypack.de.tse.validation.workstationAlreadyRegistered");
            }
        }

        return IValidationResult.SUCCESS;
    }
}
