/*
 * Registers a client on the TSE device using the store and workstation ids from the scoped device
 * registration. The registration is then saved with the scoped current device configuration
 * through the config helper.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceRegistration;

public class DeTseRegisterClientIdOp extends DeAbstractTseDeviceOp {

    @Inject
    private DeTseConfigHelper tseConfigHelper_;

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

        // The scoped registration must be set by earlier operations; its registration part
        // supplies the ids.
        DeTseDeviceRegistration relationShip = getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_REGISTRATION);

        // The ids come from the registration, not from the station state, so they may differ from
        // this workstation's own ids.
        device.registerClientId(relationShip.getTseRegistration().getRetailLocationId(), relationShip.getTseRegistration().getWorkstationId());

        // Reached only if registerClientId returned normally; a TseException from the device means
        // nothing is saved.
        tseConfigHelper_.saveDeviceRegistration(relationShip,
                getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION));
    }
}
