/*
 * At store close, lists the TSE device configurations of the current store whose session is not
 * CLOSED, and marks each of them CLOSED when the user continues. isOperationApplicable fills
 * configuredTseDevices_, and the prompt key, prompt list and continue handler then read that list,
 * so it must run first. A failure while loading configurations is logged at debug level and leaves
 * only the devices collected before it.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseDeviceSessionStatusEnum;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeTseNotClosedPromptListOp extends AbstractListPromptOp {
    
    private static final Logger LOG = LogManager.getLogger(DeTseNotClosedPromptListOp.class);

    @Inject
    protected DeTseConfigHelper _tseConfigHelper;

    /**
     * Holds only non-closed device configurations, added by isOperationApplicable and read by
     * every other override.
     */
    private List<DeTseDeviceConfiguration> configuredTseDevices_ = new ArrayList<DeTseDeviceConfiguration>();

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractListPromptOp#getDefaultPromptKey()
     */
    @Override
    public String getDefaultPromptKey() {
        // Picks the prompt text. The local-only key is chosen only when every listed device is
        // bound to a workstation other than this one. Example on workstation 1: devices bound to
        // workstations 3 and 5 give the local-only key; one unbound device, or one bound to 1,
        // gives the general key.
        boolean allLocalOnly = true;
        for (DeTseDeviceConfiguration devConf : configuredTseDevices_) {
            if (devConf.getLocalOnlyWorkstation() == null || devConf.getLocalOnlyWorkstation().longValue() == _stationState.getWorkstationId()) {
                allLocalOnly = false;
                break;
            }
        }
        return allLocalOnly ? "COUNTRYPACK.DE.LOCAL_ONLY_TSE_OPEN_ON_STORE_CLOSE" : "COUNTRYPACK.DE.TSE_OPEN_ON_STORE_CLOSE";
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractListPromptOp#handlePromptResponse(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent) {
        // Prompt responses lead back without changing any status; sessions are closed only in
        // handleDataAction on CONTINUE.
        return HELPER.getBackupResponse();
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractListPromptOp#isOperationApplicable()
     */
    @Override
    public boolean isOperationApplicable() {
        boolean retval = false;
        // Outside a TSE-enabled business date the list stays empty and the operation is skipped.
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            List<DeTseDeviceConfiguration> configuredTseDevices = null;
            try {
                // Configurations are requested for the organization and retail location, with null
                // as the last argument.
                configuredTseDevices = _tseConfigHelper.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(),
                        Long.valueOf(_stationState.getRetailLocationId()), null);
                if (configuredTseDevices != null) {
                    for (DeTseDeviceConfiguration devConf : configuredTseDevices) {
                        // equals is called on the CLOSED constant, so a null session status counts
                        // as not closed and the device is listed.
                        if (!TseDeviceSessionStatusEnum.CLOSED.equals(devConf.getSessionStatus())) {
                            configuredTseDevices_.add(devConf);
                        }
                    }
                }
            }
            catch (Exception ex) {
                // The exception is only logged at debug level, and devices added before it stay in
                // the list.
                LOG.debug("CAUGHT EXCEPTION", ex);
            }
            // Applicable exactly when at least one non-closed device was collected.
            retval = !configuredTseDevices_.isEmpty();
        }

        return retval;
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractListPromptOp#getEmptyListPromptKey()
     */
    @Override
    protected String getEmptyListPromptKey() {
        // none
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractListPromptOp#getPromptList(dtv.pos.iframework.event.IXstEvent)
     */
    @Override
    protected Object[] getPromptList(IXstEvent argEvent) {
        // Devices appear in the order the config helper returned them; showListIfOne keeps the
        // list visible even for a single device.
        return configuredTseDevices_.toArray();
    }

    /*
     * (non-Javadoc)
     *
     * @see dtv.pos.framework.op.AbstractListPromptOp#showListIfOne()
     */
    @Override
    protected boolean showListIfOne() {
        // always show it
        return true;
    }

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argEvent) {
        if (FormConstants.CONTINUE.equals(argEvent.getActionKey())) {
            // On CONTINUE each listed configuration is saved as CLOSED, with null as the last
            // argument, and the op completes; other action keys go to the base list handling.
            for (DeTseDeviceConfiguration devConf : configuredTseDevices_) {
                _tseConfigHelper.saveDeviceSessionStatus(devConf, TseDeviceSessionStatusEnum.CLOSED, null);
            }
            return HELPER.completeResponse();
        }
        return super.handleDataAction(argEvent);
    }
}
