/*
 * Sets the locally stored session status of the TSE device available to this workstation to a
 * configured value, then updates the stored session number for the same device. When no device is
 * available, nothing is done. Any exception from either update is logged and swallowed, so the
 * worker itself does not fail.
 */
package oracle.retail.xstore.countrypack.de.tse.workers;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.worker.AbstractWorker;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.DeTseManager;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This worker updates the local status of a TSE device.
 * 
 * 
 */
public class DeTseUpdateLocalStatusWorker extends AbstractWorker {

    private static final Logger LOG = LogManager.getLogger(DeTseUpdateLocalStatusWorker.class);

    @Inject
    private DeTseManager tseManager_;
    @Inject
    private DeTseConfigHelper tseConfigHelper_;

    /**
     * Built from a name by the enum's forName and passed as-is to the status update, so it stays
     * null if the setter is never called.
     */
    private TseDeviceSessionStatusEnum sessionStatus_;

    public void setSessionStatus(String argSessionStatus) {
        this.sessionStatus_ = TseDeviceSessionStatusEnum.forName(argSessionStatus);
    }

    protected IDeTseDevice getDevice() {
        // The device lookup uses the workstation id as well as the organization and retail
        // location, while the updates below use only the organization, the location and the device
        // id.
        return this.tseManager_.getAvailableDevice(ConfigurationMgr.getOrganizationId(), (long) this._stationState.getRetailLocationId(), (long) this._stationState.getWorkstationId());
    }

    @Override
    protected void performWorkImpl() throws Exception {
        IDeTseDevice tseDevice = getDevice();
        if (tseDevice != null) {
            try {
                this.tseConfigHelper_.updateLocalDeviceSessionStatus(ConfigurationMgr.getOrganizationId(), (long) this._stationState.getRetailLocationId(), tseDevice.getDeviceId(), this.sessionStatus_, tseDevice);
                // After successfully updating session status, attempt to update
                // the session number on the tse device.
                this.tseConfigHelper_.updateLocalDeviceSessionNumber(ConfigurationMgr.getOrganizationId(), (long) this._stationState.getRetailLocationId(), tseDevice.getDeviceId(), tseDevice);
            }
            catch (Exception ex) {
                LOG.warn("CAUGHT EXCEPTION", ex);
            }
        }
    }
}
