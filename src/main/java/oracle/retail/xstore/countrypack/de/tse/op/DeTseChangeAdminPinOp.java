/*
 * Changes the TSE admin PIN. doTseWork resolves the device through the parent op's lookup and
 * throws the translated offline error when there is none. Otherwise it passes the entered key, the
 * new entered key and the device configuration from scope to changePinForAdmin.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 * The Class DeTseChangeAdminPinOp changes the administrator PIN.
 * 
 */
public class DeTseChangeAdminPinOp extends DeAbstractTseDeviceOp
{

    /*
     * (non-Javadoc)
     * @
     * oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#doTseWork
     * ()
     */
    @Override
    protected void doTseWork()
        throws TseException
    {
        IDeTseDevice device = getDevice();
        if (device == null)
        {
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline")
                                                .toString((OutputContextType.VIEW)));
        }

        // CURRENT_DE_TSE_DEVICE_CONFIGURATION must already be set by an earlier op, because
        // getDeviceConfig is called on it without a null check.
        IDeTseDeviceConfig config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION).getDeviceConfig();
        device.changePinForAdmin(getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY),
                                 getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY),
                                 config);
    }

}
