/*
 * Fails when the scoped TSE device configuration already has as many active registers as it
 * allows, unless the scoped registration's workstation is already one of them. Voided registers
 * are neither counted nor matched.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;

import java.util.List;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

/**
 * Validation rule failing when the TSE device already has the maximum number of registered clients
 */
public class DeTseMaxRegisteredClientsValidationRule extends AbstractSecuredValidationRule
{
    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate()
    {
        DeTseDeviceConfiguration config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
        DeTseDeviceRegistration registration = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);

        Long wkstnId = registration.getWorkstationId();

        List<IDeTseDeviceRegister> associatedRegisters = config.getAssociatedRegisters();
        int regCount = 0;
        int maxRegClients = config.getMaxRegisteredClients();

        if (associatedRegisters != null)
        {
            for (IDeTseDeviceRegister devRegister : associatedRegisters)
            {
                if (devRegister.getVoidFlag() == false)
                {
                    // Finding the workstation among the active registers means it is already
                    // registered, so the rule passes regardless of the count.
                    if (wkstnId.longValue() == devRegister.getWorkstationId())
                    {
                        return IValidationResult.SUCCESS;
                    }
                    regCount++;
                }
            }
        }

        // Example: with a maximum of 2 and active registers for workstations 3 and 4, registering
        // workstation 5 gives regCount 2 and fails with arguments 2 and 2; registering workstation
        // 3 returns success inside the loop.
        if (regCount >= maxRegClients)
        {
            return SimpleValidationResult.getFailed("_countrypack.de.tse.validation.maxRegisteredClientsExceed",
                                             new Object[] {maxRegClients, regCount});
        }

        return IValidationResult.SUCCESS;
    }
}
