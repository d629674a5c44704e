/*
 * Updates the time on a German TSE device, passing the station's retail location and workstation
 * IDs. It overrides getDevice to ask the injected DeTseManager for an available device for the
 * configured organization and this station. When none is found it raises a TseException with the
 * translated offline message.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

/**
 * Custom OP to Update the TSE Time
 */
public class DeTseUpdateTimeOp extends DeAbstractTseDeviceOp {
    @Inject
    protected DeTseManager tseManager_;

    @Override
    protected void doTseWork() throws TseException {
        IDeTseDevice device = getDevice();

        if (device == null) {
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }

        // The same location and workstation IDs used to select the device are passed again, cast
        // to long, for the time update itself.
        device.updateTime((long) _stationState.getRetailLocationId(), (long) _stationState.getWorkstationId());
    }

    @Override
    protected IDeTseDevice getDevice() {
        return tseManager_.getAvailableDevice(ConfigurationMgr.getOrganizationId(),
                (long) _stationState.getRetailLocationId(),
                (long) _stationState.getWorkstationId());
    }
}
