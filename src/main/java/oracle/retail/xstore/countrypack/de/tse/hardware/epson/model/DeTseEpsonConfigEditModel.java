/*
 * Builds the edit model for an existing Epson TSE device config. It registers the name, IP and hex
 * serial fields, then loads their values from the stored config record, and the hex serial is
 * shown read-only.
 */
package oracle.retail.xstore.countrypack.de.tse.hardware.epson.model;

import dtv.pos.framework.form.EditModelField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseConfigEditModel;

/**
 * Model for DE EPSON configuration
 */
public class DeTseEpsonConfigEditModel extends DeTseConfigEditModel
{
    /**
     * Field keys match the tseName, tseIpAddress and tseHexSerialNumber properties of the base
     * model.
     */
    private static final String TSE_NAME_FIELD = "tseName";
    private static final String TSE_IP_FIELD = "tseIpAddress";
    private static final String TSE_HEX_SERIAL_NUMBER_FIELD = "tseHexSerialNumber";

    /**
     * argDeviceConfig must not be null, since its getters are called unconditionally.
     */
    public DeTseEpsonConfigEditModel(IDeTseDevice argDevice, IDeTseDeviceConfig argDeviceConfig)
    {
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

        // Runs once all three fields exist and before any value is loaded.
        initializeFieldState();

        setTseName(argDeviceConfig.getTseName());
        // The config record's TSE config string fills the IP address field.
        setTseIpAddress(argDeviceConfig.getTseConfig());
        // Also fills the hex serial: a Base64 value is decoded and shown as hex, and any other
        // value is copied as is.
        setTseSerialNumber(argDeviceConfig.getTseSerialNumber());
    }
}
