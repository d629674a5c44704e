package oracle.retail.xstore.countrypack.de.tse.config;

import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceInitStatusEnum;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;

/**
 * A glueing object that represents a DeTse device associated with a workstation registration.
 */
public class DeTseDeviceRegistration
{

    /**
     * Outgoing reference
     */
    private final DeTseDeviceConfiguration tseConfiguration_;

    /**
     * Outgoing reference
     */
    private final IDeTseDeviceRegister tseRegistration_;

    /**
     * Constructs a new <code>DeTseDeviceRegistration</code> object instance.
     * 
     * @param argDeviceConfiguration
     *            device configuration
     * @param argDeviceRegistration
     *            device registration
     */
    public DeTseDeviceRegistration(DeTseDeviceConfiguration argDeviceConfiguration,
            IDeTseDeviceRegister argDeviceRegistration)
    {
        tseConfiguration_ = argDeviceConfiguration;
        tseRegistration_ = argDeviceRegistration;
    }

    /**
     * Returns the device id or <code>null</code> if the registration is voided or there is no configuration
     * 
     * @return the device id or <code>null</code>
     */
    public Long getDeviceId()
    {
        // Every configuration-based accessor checks the void flag first. A null registration
        // throws NullPointerException here and in the workstation and location getters.
        if (!getTseRegistration().getVoidFlag() && getTseConfiguration() != null)
        {
            return getTseConfiguration().getDeviceConfig().getTseSequence();
        }

        return null;
    }

    /**
     * Returns the device name or <code>null</code> if the registration is voided or there is no configuration
     * 
     * @return the device name or <code>null</code>
     */
    public String getDeviceName()
    {
        if (!getTseRegistration().getVoidFlag() && getTseConfiguration() != null)
        {
            return getTseConfiguration().getDeviceConfig().getTseName();
        }
        return null;
    }

    /**
     * Returns initialization status or <code>UNKNOWN</code> in case of a voided registration or no configuration.
     * 
     * @return device initialization status
     */
    public TseDeviceInitStatusEnum getInitializationStatus()
    {
        if (!getTseRegistration().getVoidFlag() && getTseConfiguration() != null)
        {
            return getTseConfiguration().getInitializationStatus();
        }

        // Voided or unconfigured registrations report UNKNOWN, the same value as an empty stored
        // status, so callers cannot tell these cases apart.
        return TseDeviceInitStatusEnum.UNKNOWN;
    }

    /**
     * Gets the retail location id.
     * 
     * @return the retail location id
     */
    public long getRetailLocationId()
    {
        // Read from the registration even when it is voided or has no configuration.
        return getTseRegistration().getRetailLocationId();
    }

    /**
     * Returns session status (ACTIVE, CLOSED, etc) or <code>UNKNOWN</code>.
     * 
     * @return device session status
     */
    public TseDeviceSessionStatusEnum getSessionStatus()
    {
        if (!getTseRegistration().getVoidFlag() && getTseConfiguration() != null)
        {
            return getTseConfiguration().getSessionStatus();
        }

        return TseDeviceSessionStatusEnum.UNKNOWN;
    }

    /**
     * Gets the TSE device configuration.
     * 
     * @return the TSE device configuration
     */
    public DeTseDeviceConfiguration getTseConfiguration()
    {
        return tseConfiguration_;
    }

    /**
     * Gets the TSE device registration.
     * 
     * @return the TSE device registration
     */
    public IDeTseDeviceRegister getTseRegistration()
    {
        return tseRegistration_;
    }

    /**
     * Gets the workstation id.
     * 
     * @return the workstation id
     */
    public long getWorkstationId()
    {
        return getTseRegistration().getWorkstationId();
    }
}
