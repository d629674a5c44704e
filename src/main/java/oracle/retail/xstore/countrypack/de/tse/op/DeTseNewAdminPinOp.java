/*
 * Unblocks the TSE admin user by passing the previously entered key, the newly entered key and the
 * current device configuration, all read from scoped values, to the device.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

public class DeTseNewAdminPinOp extends DeAbstractTseDeviceOp {

    /*
     * (non-Javadoc)
     *
     * @see oracle.retail.xstore.countrypack.de.tse.op.DeAbstractTseDeviceOp#doTseWork()
     */
    @Override
    protected void doTseWork() throws TseException {
        IDeTseDevice device = getDevice();
        if (device == null) {
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }
        IDeTseDeviceConfig devConfig =
                getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION).getDeviceConfig();
        // Current key first, then the new one; DeTsePromptNewPinOp stores both of these scoped
        // values when its form is accepted.
        device.unblockAdminUser(getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY),
                getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY), devConfig);
    }

}
