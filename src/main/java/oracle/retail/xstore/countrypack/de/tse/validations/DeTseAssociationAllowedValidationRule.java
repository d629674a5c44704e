package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * Validation rule to determine whether a user is allowed to modify the association of
 * a TSE device. If the registration (or the config, in case of a new registration) has
 * a register-specific configuration associated, then this rule will fail if a different
 * register is selected.
 */
public class DeTseAssociationAllowedValidationRule extends AbstractValidationRule
{
    @Inject
    private DeTseConfigHelper tseConfigHelper_;

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate()
    {
        // if registration exists, but doesn't have configuration associated, use config instead.
        DeTseDeviceRegistration registration = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);
        // A registration with its own configuration takes precedence; otherwise the configuration
        // in scope is used.
        if (registration != null && registration.getTseConfiguration() != null)
        {
            Long currentAssignedWkstn = registration.getTseConfiguration().getLocalOnlyWorkstation();
            // A null local-only workstation means the configuration is not register-specific, so
            // any register may be chosen.
            if (currentAssignedWkstn != null && tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(stationState())
                != currentAssignedWkstn)
            {
                return SimpleValidationResult.getFailed("_countrypack.de.tse.validation.unableToModifyTseAssociation");
            }
        }
        else
        {
            DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
            if (config != null)
            {
                Long currentAssignedWkstn = config.getLocalOnlyWorkstation();
                // This branch compares against the registration's workstation, or the current
                // station's when there is no registration yet.
                if (currentAssignedWkstn != null && (registration != null
                    ? tseConfigHelper_.getWorkstationForRegisterSpecificConfiguration(registration.getWorkstationId())
                    : tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(stationState()))
                    != currentAssignedWkstn)
                {
                    return SimpleValidationResult.getFailed("_countrypack.de.tse.validation.unableToModifyTseAssociation");
                }
            }
        }

        return IValidationResult.SUCCESS;
    }
}
