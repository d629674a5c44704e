/*
 * Builds the edit model for registering an Epson TSE, or for showing one already registered. With
 * no config record, the name, IP and serial come from the device, and the admin PUK, admin PIN and
 * time admin PIN fields stay editable. With a record, all values come from it and those three
 * credential fields are read-only. validate adds length checks on the credentials on top of the
 * base results.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.model;

import dtv.pos.framework.form.EditModelField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseConfigEditModel;

/**
 * Model for DE EPSON configuration
 */
public class DeTseEpsonNewConfigEditModel extends DeTseConfigEditModel
{
    private static final String TSE_NAME_FIELD = "tseName";
    private static final String TSE_IP_FIELD = "tseIpAddress";
    private static final String TSE_HEX_SERIAL_NUMBER_FIELD = "tseHexSerialNumber";
    /**
     * Keys of the three credential fields, matching the tseAdminPuk, tseAdminPin and
     * tseTimeAdminPin properties of this class.
     */
    private static final String TSE_ADMIN_PUK_FIELD = "tseAdminPuk";
    private static final String TSE_ADMIN_PIN_FIELD = "tseAdminPin";
    private static final String TSE_TIME_ADMIN_PIN_FIELD = "tseTimeAdminPin";

    /**
     * The TSE Admin PUK
     */
    private String tseAdminPuk_;
    /**
     * The TSE Admin PIN
     */
    private String tseAdminPin_;
    /**
     * The TSE Time Admin PIN
     */
    private String tseTimeAdminPin_;

    /**
     * Constructor
     *
     * @param argDevice
     * @param argDeviceConfig
     */
    public DeTseEpsonNewConfigEditModel(IDeTseDevice argDevice, IDeTseDeviceConfig argDeviceConfig)
    {
        // argDeviceConfig may be null; argDevice must then be non-null, since its getters supply
        // the values.
        super(argDevice,
              argDeviceConfig,
              FF.getTranslatable("_countrypack.de.tse.epson.configInfoTitle"),
              FF.getTranslatable("_countrypack.de.tse.epson.configInfoMessage"));
        addField((IEditModelField)EditModelField.makeFieldDef(this, TSE_NAME_FIELD, String.class,
                                               2,
                                               ICardinality.REQUIRED));
        addField((IEditModelField)EditModelField.makeFieldDef(this, TSE_IP_FIELD, String.class,
                                               2,
                                               ICardinality.REQUIRED));
        addField((IEditModelField)EditModelField.makeFieldDef(this, TSE_HEX_SERIAL_NUMBER_FIELD, String.class,
                                     2,
                                     ICardinality.REQUIRED)).setReadOnly(true);
        // Read-only exactly when a stored config is passed, so credentials of an existing
        // registration are not editable on this form.
        addField((IEditModelField)EditModelField.makeFieldDef(this, TSE_ADMIN_PUK_FIELD, String.class,
                2, ICardinality.REQUIRED)).setReadOnly(argDeviceConfig != null);
        addField((IEditModelField)EditModelField.makeFieldDef(this, TSE_ADMIN_PIN_FIELD, String.class,
                2, ICardinality.REQUIRED)).setReadOnly(argDeviceConfig != null);
        addField((IEditModelField)EditModelField.makeFieldDef(this, TSE_TIME_ADMIN_PIN_FIELD, String.class,
                2, ICardinality.REQUIRED)).setReadOnly(argDeviceConfig != null);

        initializeFieldState();

        // New registration: the credential properties stay null until the user enters them.
        if (argDeviceConfig == null)
        {
            setTseName(argDevice.getName());
            // The device's communication config string is shown as its IP address.
            setTseIpAddress(argDevice.getCommunicationConfig());
            // Also derives the hex serial through the base setter.
            setTseSerialNumber(argDevice.getSerialNumber());
        }
        else
        {
            setTseName(argDeviceConfig.getTseName());
            setTseIpAddress(argDeviceConfig.getTseConfig());
            setTseSerialNumber(argDeviceConfig.getTseSerialNumber());
            // Credentials are copied from the record; the time admin PIN comes from its
            // getTseTimePin.
            setTseAdminPin(argDeviceConfig.getTseAdminPin());
            setTseAdminPuk(argDeviceConfig.getTseAdminPuk());
            setTseTimeAdminPin(argDeviceConfig.getTseTimePin());
        }
    }

    /**
     * @return the tseAdminPin
     */
    public String getTseAdminPin()
    {
        return tseAdminPin_;
    }

    /**
     * @return the tseAdminPuk
     */
    public String getTseAdminPuk()
    {
        return tseAdminPuk_;
    }

    /**
     * @return the tseTimeAdminPin
     */
    public String getTseTimeAdminPin()
    {
        return tseTimeAdminPin_;
    }

    /**
     * @param argTseAdminPin the TseAdminPin to set
     */
    public void setTseAdminPin(String argTseAdminPin)
    {
        // Plain assignment; no length check happens until validate runs.
        tseAdminPin_ = argTseAdminPin;
    }

    /**
     * @param argTseAdminPuk the tseAdminPuk to set
     */
    public void setTseAdminPuk(String argTseAdminPuk)
    {
        tseAdminPuk_ = argTseAdminPuk;
    }

    /**
     * @param argTseTimeAdminPin the tseTimeAdminPin to set
     */
    public void setTseTimeAdminPin(String argTseTimeAdminPin)
    {
        tseTimeAdminPin_ = argTseTimeAdminPin;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResultList validate(IValidationResultList argList)
    {
        // Starts from the base validation results and appends any failures to that same list.
        IValidationResultList retval = super.validate(argList);
        // A non-empty PUK must be exactly 6 characters: "123456" passes and "12345" fails. An
        // empty or null PUK skips this check.
        if (!StringUtils.isEmpty(getTseAdminPuk()) && getTseAdminPuk().length() != 6)
        {
            retval.add(SimpleValidationResult.getFailed("_countrypack.de.tse.epson.invalidAdminPuk"));
        }
        // The admin PIN must be exactly 5 characters when set; for example, "12345" passes and
        // "1234" fails.
        if (!StringUtils.isEmpty(getTseAdminPin()) && getTseAdminPin().length() != 5)
        {
            retval.add(SimpleValidationResult.getFailed("_countrypack.de.tse.epson.invalidAdminPin"));
        }
        // The same 5-character rule applies to the time admin PIN. Each failing check adds its own
        // result, so up to three can be added.
        if (!StringUtils.isEmpty(getTseTimeAdminPin()) && getTseTimeAdminPin().length() != 5)
        {
            retval.add(SimpleValidationResult.getFailed("_countrypack.de.tse.epson.invalidTimeAdminPin"));
        }
        return retval;
    }
}
