/*
 * Passes at once when a TSE device is available to this workstation. Without one, it scans the
 * configured TSE devices for this organization, retail location and the helper's register-specific
 * workstation, looking for a register entry with the current workstation id. It passes only if
 * that entry is not voided. Lookup errors are logged and leave the flag as it was at that point,
 * so with no match found they end in the same failure.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.data2.access.ObjectNotPresentException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;

import java.util.List;

import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Validation rule checks if a Tse is assigned to workstation
 */
public class DeTseAssignedValidationRule extends DeAbstractTseValidationRule
{
    private static final Logger LOG = LogManager.getLogger(DeTseAssignedValidationRule.class);

    @Override
    protected IValidationResult validateImpl(IDeTseDevice argDevice)
    {
        IDeTseDevice device = argDevice;
        if (device == null)
        {
            // no available device: look for a non-void registration of this workstation in the configured devices
            boolean isTseRegisteredOnCurrentworkstation = false;
            try
            {
                List<DeTseDeviceConfiguration> list = _tseConfigHelper.getConfiguredTseDevices
                    (ConfigurationMgr.getOrganizationId(), (long)_stationState.getRetailLocationId(),
                    _tseConfigHelper.getCurrentWorkstationForRegisterSpecificConfiguration(_stationState));
                for (DeTseDeviceConfiguration conf : list)
                {
                    for (IDeTseDeviceRegister reg : conf.getAssociatedRegisters())
                    {
                        // The break leaves only the inner loop, so every configuration is still
                        // visited and a later matching register overwrites the flag; the last
                        // match decides.
                        if (reg.getWorkstationId() == _stationState.getWorkstationId())
                        {
                            isTseRegisteredOnCurrentworkstation = !reg.getVoidFlag();
                            break;
                        }
                    }
                }
            }
            catch (ObjectNotPresentException ex)
            {
                // A missing object is logged only at debug level, and any other exception as a
                // warning; either way the scan stops and the flag keeps its value at that point.
                LOG.debug("CAUGHT Exception: ", ex);
            }
            catch (Exception ex)
            {
                LOG.warn("CAUGHT Exception: ", ex);
            }
            if (!isTseRegisteredOnCurrentworkstation)
            {
                return SimpleValidationResult.getFailed("_countrypack.de.tse.noTseDeviceAssigned");
            }
        }
        return IValidationResult.SUCCESS;
    }
}
