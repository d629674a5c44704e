package oracle.retail.xstore.countrypack.de.tse.config;

import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;
import dtv.xst.dao.loc.IWorkstation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;

/**
 * The Class DeTseDeviceConfiguration represents a DE-TSE device configuration.
 */
public class DeTseDeviceConfiguration
{

    /**
     * The _associated registers. Outgoing reference
     */
    private final List<IDeTseDeviceRegister> _associatedRegisters;

    /**
     * The _device configuration. Outgoing reference
     */
    private final IDeTseDeviceConfig _deviceConfig;

    /**
     * The _configSettings. Outgoing reference
     */
    private Map<String, Object> _configSettings;

    /**
     * This is the calculated value of how many of associated registers are not yet closed.
     * 
     * @see #getAssociatedRegisters
     */
    private int _nonClosedAssociatedRegistersCount;

    /**
     * Instantiates a new DE TSE device configuration.
     * 
     * @param argDeviceConfig
     *            the device config
     * @param argAssociatedRegisters
     *            the associated registers
     * @param argConfigSettings
     *            A map of configuration settings.
     */
    public DeTseDeviceConfiguration(IDeTseDeviceConfig argDeviceConfig,
            List<IDeTseDeviceRegister> argAssociatedRegisters,
            Map<String, Object> argConfigSettings)
    {
        _deviceConfig = argDeviceConfig;
        // The list and map are kept by reference, not copied, so later changes by the caller show
        // through this object.
        _associatedRegisters = argAssociatedRegisters;
        _configSettings = argConfigSettings;
    }

    /**
     * Gets the associated registers.
     * 
     * @return the associated registers
     */
    public List<IDeTseDeviceRegister> getAssociatedRegisters()
    {
        return _associatedRegisters;
    }

    /**
     * Gets the number of associated registers that are not voided.
     * 
     * @return the count of non voided associated registers
     */
    public int getAssociatedRegistersCount()
    {
        // Voided registrations are skipped, and a null list gives 0.
        int retval = 0;

        if (_associatedRegisters != null)
        {
            for (IDeTseDeviceRegister devRegister : _associatedRegisters)
            {
                if (!devRegister.getVoidFlag())
                {
                    retval++;
                }
            }
        }
        return retval;
    }

    /**
     * Gets the communication configuration.
     * 
     * @return the communication configuration
     */
    public String getCommunicationConfig()
    {
        return _deviceConfig.getTseConfig();
    }

    /**
     * Gets the device configuration DAO.
     * 
     * @return the device configuration DAO
     */
    public IDeTseDeviceConfig getDeviceConfig()
    {
        return _deviceConfig;
    }

    /**
     * Gets the device id (unique).
     * 
     * @return the device id
     */
    public Long getDeviceId()
    {
        return _deviceConfig.getTseSequence();
    }

    /**
     * Gets the device name.
     * 
     * @return the device name
     */
    public String getDeviceName()
    {
        return _deviceConfig.getTseName();
    }

    /**
     * Gets the device type.
     * 
     * @return the device type
     */
    public String getDeviceType()
    {
        return _deviceConfig.getTseType();
    }

    /**
     * Returns device initialization status.
     * 
     * @return device initialization status
     */
    public TseDeviceInitStatusEnum getInitializationStatus()
    {
        // A null or empty stored status maps to UNKNOWN without going through forName.
        if (!StringUtils.isEmpty(_deviceConfig.getTseInitializationStatus()))
        {
            return TseDeviceInitStatusEnum.forName(_deviceConfig.getTseInitializationStatus());
        }

        return TseDeviceInitStatusEnum.UNKNOWN;
    }

    /**
     * Gets the local only workstation.
     * 
     * @return the local only workstation
     */
    public Long getLocalOnlyWorkstation()
    {
        Long retval = null;
        // Null when the property is absent. longValue drops any fraction, so 3.7 gives 3.
        BigDecimal workstation = _deviceConfig.getDecimalProperty("TSE_WORKSTATION_NUMBER");
        if (workstation != null)
        {
            retval = workstation.longValue();
        }

        return retval;
    }

    /**
     * Gets the maximum allowed number of registered clients from the configuration settings.
     * 
     * @return the max registered clients
     */
    public int getMaxRegisteredClients()
    {
        // Throws NullPointerException if the settings map is null or the key is missing, and
        // ClassCastException if the value is not an Integer.
        return (Integer) _configSettings.get("maxRegisteredClients");
    }

    /**
     * This is the calculated value of how many of associated registers are not yet closed.
     * 
     * @see #getAssociatedRegisters
     * @return number of non closed associated registers
     */
    public int getOpenAssociatedRegistersCount()
    {
        // Stays 0 until updateAssociatedRegistersStatusCount runs. It is not refreshed when
        // registers change.
        return _nonClosedAssociatedRegistersCount;
    }

    /**
     * Gets the serial number.
     * 
     * @return the serial number
     */
    public String getSerialNumber()
    {
        return _deviceConfig.getTseSerialNumber();
    }

    /**
     * Gets the device session status.
     * 
     * @return the device session status
     */
    public TseDeviceSessionStatusEnum getSessionStatus()
    {
        // A null or empty stored status maps to UNKNOWN, as for the initialization status.
        if (!StringUtils.isEmpty(_deviceConfig.getTseStatus()))
        {
            return TseDeviceSessionStatusEnum.forName(_deviceConfig.getTseStatus());
        }

        return TseDeviceSessionStatusEnum.UNKNOWN;
    }

    /**
     * This is to calculate the non closed associated registers count. Also return list of workstation objects
     * representing actual non closed registers.
     * 
     * @param argNonClosedWkstn
     *            list of workstations to check non closed registers
     * @return list of workstations that have non closed status
     */
    public List<IWorkstation> updateAssociatedRegistersStatusCount(List<IWorkstation> argNonClosedWkstn)
    {
        // Reset first so that repeated calls recount instead of adding to the previous total.
        _nonClosedAssociatedRegistersCount = 0;
        List<IWorkstation> nonClosedWkstns = new ArrayList<IWorkstation>();

        if (_associatedRegisters != null)
        {
            for (IDeTseDeviceRegister devRegister : _associatedRegisters)
            {
                // Voided registrations never count as open.
                if (!devRegister.getVoidFlag())
                {
                    // Example: non-voided registers for workstations 1, 2 and 5 with open list [2,
                    // 5, 7] give a count of 2 and return workstations 2 and 5.
                    IWorkstation nonClosedWkstn = isWkstOpen(devRegister.getWorkstationId(), argNonClosedWkstn);
                    if (null != nonClosedWkstn)
                    {
                        _nonClosedAssociatedRegistersCount++;
                        nonClosedWkstns.add(nonClosedWkstn);
                    }
                }
            }
        }

        return nonClosedWkstns;
    }

    /**
     * Linear search that returns the first workstation with a matching id, or null. The list must
     * be non-null whenever a non-voided register exists.
     */
    protected IWorkstation isWkstOpen(long argWkstnId, List<IWorkstation> argNonClosedWkstn)
    {
        for (IWorkstation wkstn : argNonClosedWkstn)
        {
            if (wkstn.getWorkstationId() == argWkstnId)
            {
                return wkstn;
            }
        }

        return null;
    }
}
