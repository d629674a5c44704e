/*
 * Locks or unlocks a German TSE device, depending on the "unlock" parameter. The device comes from
 * the base class. When the base class supplies none, the TSE manager's available device for this
 * organization, store and workstation is used.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.config.ConfigUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

public class DeTseLockUnlockOp extends DeAbstractTseDeviceOp {
    @Inject
    protected DeTseManager tseManager_;

    /**
     * Defaults to false, so the operation locks unless it is configured with unlock set to a true
     * value.
     */
    protected boolean unlock_ = false;

    @Override
    public void setParameter(String argName, String argValue) {
        if ("unlock".equalsIgnoreCase(argName)) {
            unlock_ = ConfigUtils.asBool(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected void doTseWork() throws TseException {
        IDeTseDevice device = getDevice();
        if (device == null) {
            // Without any device the work fails with the translated offline message, and neither
            // lock nor unlock is attempted.
            throw new TseException(_formattables.getTranslatable("_countrypack.de.tse.offline").toString(OutputContextType.VIEW));
        }
        if (unlock_) {
            device.unlock();
        } else {
            device.lock();
        }
    }

    @Override
    protected IDeTseDevice getDevice() {
        IDeTseDevice device = super.getDevice();
        if (device != null) {
            return device;
        }
        // Reached only when super.getDevice() returned null; the retail location and workstation
        // ids are taken from the current station state and boxed as Long.
        return tseManager_.getAvailableDevice(ConfigurationMgr.getOrganizationId(), Long.valueOf(_stationState.getRetailLocationId()),
                Long.valueOf(_stationState.getWorkstationId()));
    }
}
