/*
 * Unblocks the time admin user on the scoped TSE device, passing the entered key, the new key and
 * the device config of the selected configuration from scope.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 *
 * Op to invoke the TSE devices API method to unblock the time admin user (for the timeAdmin role)
 *
 */
public class DeTseUnblockTimeAdminUserOp extends DeAbstractTseDeviceOp {

    @Override
    protected void doTseWork() throws TseException {
        IDeTseDevice device = getDevice();
        // With no device there is nothing to unblock, so a TseException with the translated
        // offline text is raised before any scope values are read.
        if ( device == null ) {
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }

        IDeTseDeviceConfig config = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION).getDeviceConfig();
        device.unblockTimeAdminUser(getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_ENC_KEY),
                getScopedValue(CountryValueKeys.ENTERED_DE_TSE_DEVICE_NEW_ENC_KEY), config);
    }

}
