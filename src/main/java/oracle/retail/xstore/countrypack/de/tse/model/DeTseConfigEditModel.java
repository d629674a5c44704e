package oracle.retail.xstore.countrypack.de.tse.model;

import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicEditModel;
import dtv.util.Base64;
import dtv.util.ByteUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 * Base Model for all DE Tse editable configuration screens
 */
public abstract class DeTseConfigEditModel extends BasicEditModel
{
    /**
     * The TSE device
     */
    private IDeTseDevice tseDevice_;
    /**
     * The configured device name
     */
    private String tseName_;
    /**
     * The configured IP address
     */
    private String tseIpAddress_;
    /**
     * The serial number of the device, possibly Base64-encoded
     */
    private String tseSerialNumber_;

    /**
     * The serial number of the device in hex form
     */
    private String tseHexSerialNumber_;

    /**
     * @param argDevice
     * @param argDeviceConfig
     * @param argModelName
     * @param argModelDescription
     */
    public DeTseConfigEditModel(IDeTseDevice argDevice,
                                IDeTseDeviceConfig argDeviceConfig,
                                IFormattable argModelName,
                                IFormattable argModelDescription)
    {
        // argDeviceConfig is not used here. Each subclass reads its own values from it.
        super(argModelName, argModelDescription);
        tseDevice_ = argDevice;
    }

    /**
     * @return the tseDevice
     */
    public IDeTseDevice getTseDevice()
    {
        return tseDevice_;
    }

    /**
     * @return the tseHexSerialNumber
     */
    public String getTseHexSerialNumber()
    {
        return tseHexSerialNumber_;
    }

    /**
     * @return the tseIpAddress
     */
    public String getTseIpAddress()
    {
        return tseIpAddress_;
    }

    /**
     * @return the tseName
     */
    public String getTseName()
    {
        return tseName_;
    }

    /**
     * @return the tseSerialNumber
     */
    public String getTseSerialNumber()
    {
        return tseSerialNumber_;
    }

    /**
     * @param argTseHexSerialNumber the tseHexSerialNumber to set
     */
    public void setTseHexSerialNumber(String argTseHexSerialNumber)
    {
        tseHexSerialNumber_ = argTseHexSerialNumber;
    }

    /**
     * @param argTseIpAddress the tseIpAddress to set
     */
    public void setTseIpAddress(String argTseIpAddress)
    {
        tseIpAddress_ = argTseIpAddress;
    }

    /**
     * @param argTseName the tseName to set
     */
    public void setTseName(String argTseName)
    {
        tseName_ = argTseName;
    }

    /**
     * Sets the serial number and derives the hex serial number from it, decoding it first if it is Base64.
     *
     * @param argTseSerialNumber the tseSerialNumber to set
     */
    public void setTseSerialNumber(String argTseSerialNumber)
    {
        tseSerialNumber_ = argTseSerialNumber;
        // The hex form falls back to the raw value when it is null, empty or not Base64. A null
        // serial therefore gives a null hex serial.
        String base64 = tseSerialNumber_;

        // Formatting serialnumber as HEX if Base64-encoded
        if ((!StringUtils.isEmpty(base64)) && Base64.isBase64(base64))
        {
            // Each decoded byte becomes two hex characters, so a 16-byte serial gives 32
            // characters.
            base64 = ByteUtils.asHex(Base64.base64ToByteArray(base64));
        }

        setTseHexSerialNumber(base64);
    }
}
