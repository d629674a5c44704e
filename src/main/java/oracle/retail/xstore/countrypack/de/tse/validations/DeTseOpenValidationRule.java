/*
 * Checks that the TSE device serving this workstation is recorded as open. A serial number comes
 * from the available device, from its stored configuration when the device reports none, or, with
 * no device, from a configured device whose active register matches this workstation. The
 * configured device is then loaded by that serial number and its stored session status is compared
 * with OPEN. A failing lookup gives an overridable result tied to the rule's privilege. A missing
 * configuration or any status other than OPEN fails.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.data2.access.ObjectNotPresentException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.validation.ValidationResult;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;

import java.util.List;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Validation rule checks that the Tse device assigned to the
 * workstation is open
 */
public class DeTseOpenValidationRule extends DeAbstractTseValidationRule
{
    private static final Logger LOG = LogManager.getLogger(DeTseOpenValidationRule.class);

    /**
     * Returns the session status stored in the given configuration, or UNKNOWN if none is set.
     */
    protected TseDeviceSessionStatusEnum getSessionStatus(IDeTseDeviceConfig argConfig)
    {
        TseDeviceSessionStatusEnum result;
        // A status that StringUtils.isEmpty rejects maps to UNKNOWN, which is not OPEN, so a
        // device with no recorded status fails the check.
        if (!StringUtils.isEmpty(argConfig.getTseStatus()))
        {
            result = TseDeviceSessionStatusEnum.forName(argConfig.getTseStatus());
        }
        else
        {
            result = TseDeviceSessionStatusEnum.UNKNOWN;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected IValidationResult validateImpl(IDeTseDevice argDevice)
    {
        IDeTseDevice device = argDevice;
        // Whichever branch below applies fills these; serialNumber is what the final lookup uses.
        IDeTseDeviceConfig config = null;
        String serialNumber = null;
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
                        // On a match the break ends only this configuration's registers, so a
                        // later configuration with a matching register overwrites the flag and, if
                        // that register is active, the serial number.
                        if (reg.getWorkstationId() == _stationState.getWorkstationId())
                        {
                            isTseRegisteredOnCurrentworkstation = !reg.getVoidFlag();
                            if (isTseRegisteredOnCurrentworkstation)
                            {
                                serialNumber = conf.getSerialNumber();
                                config = conf.getDeviceConfig();
                            }
                            break;
                        }
                    }
                }
            }
            catch (ObjectNotPresentException ex)
            {
                // A missing object is logged at debug level and any other error as a warning; both
                // leave the flag as it was, so with no active match found the rule fails.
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
        else
        {
            serialNumber = device.getSerialNumber();
            // A device that reports no serial number is resolved through its stored configuration
            // by device id; if that configuration is missing too, serialNumber stays null for the
            // lookup below.
            if (serialNumber == null)
            {
                LOG.warn("TSE is not working gathering the serial number from the database ");
                config = _tseConfigHelper.getTseDeviceConfig(ConfigurationMgr.getOrganizationId(),
                        Long.valueOf(_stationState.getRetailLocationId()), device.getDeviceId());
                if (config != null)
                {
                    serialNumber = config.getTseSerialNumber();
                }
            }
        }
        try
        {
            // This lookup replaces any config found above, so only the serial number carries over
            // from the earlier branches.
            config = _tseConfigHelper.getConfiguredTseDeviceBySerialNumber(ConfigurationMgr.getOrganizationId(),
                        (long)_stationState.getRetailLocationId(), serialNumber );
        }
        catch (Exception ex)
        {
            LOG.warn("CAUGHT Exception: ", ex);
            // Any exception from the lookup returns the overridable data-source-offline message
            // rather than a hard failure.
            return ValidationResult.getOverridable(FF.getTranslatable("_countrypack.de.tse.promptTseDatasourceOfflineMessage"), getPrivilege());
        }
        
        // With no configured device for the serial number, the rule fails as unassigned before the
        // status is read.
        if (config == null)
        {
            return SimpleValidationResult.getFailed("_countrypack.de.tse.noTseDeviceAssigned");
        }
        if (!TseDeviceSessionStatusEnum.OPEN.equals(getSessionStatus(config)))
        {
            return SimpleValidationResult.getFailed("_countrypack.de.tse.noTseDeviceOpen");
        }
        return IValidationResult.SUCCESS;
    }
}
