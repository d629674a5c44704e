/*
 * Handles the form for adding a new TSE device. On TSE_TEST or Accept it rejects a duplicated
 * address and connects with a config built from the form. It then rejects a serial number that a
 * configured device at this location already has, and otherwise stores the serial in the model.
 * TSE_TEST then redisplays the form, while Accept goes on to normal form handling. On submit it
 * creates the config, sets the device up, refreshes status, saves the config and registers the
 * device with the helper.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.data2.access.DataFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.op.OpState;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseConfigEditModel;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class DeAbstractTseNewConfigFormOp<EM extends IEditModel> extends DeAbstractTseConfigFormOp<DeTseConfigEditModel> {
    private static final Logger LOG = LogManager.getLogger(DeAbstractTseNewConfigFormOp.class);
    private static final IXstDataActionKey TSE_TEST = XstDataActionKey.valueOf("TSE_TEST");
    /**
     * Set after a failed test or a duplicate; the next data action restarts the form.
     */
    private static final IOpState TSE_TEST_FAIL = new OpState("TSE_TEST_FAIL");
    /**
     * Set when the configuration data cannot be read or the new config cannot be created; the next
     * data action restarts the form.
     */
    private static final IOpState TSE_DATASOURCE_OFFLINE = new OpState("TSE_DATASOURCE_OFFLINE");

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        // In either failure state the data action only acknowledges the prompt and restarts the
        // form from its initial state.
        if (!TSE_TEST_FAIL.equals(this.getOpState()) && !TSE_DATASOURCE_OFFLINE.equals(this.getOpState())) {
            // Accept runs the same checks as Test, so a device cannot be accepted without a
            // passing connection test.
            if (TSE_TEST.equals(argAction.getActionKey()) || XstDataActionKey.ACCEPT.equals(argAction.getActionKey())) {
                if (this.checkDuplicatedConfig()) {
                    this.setOpState(TSE_TEST_FAIL);
                    return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_TEST_DUPLICATED_TSE_CONFIG_ERROR", new IFormattable[0]);
                }

                IDeTseDevice tseDevice = this.getModel().getTseDevice();
                IDeTseDeviceConfig deviceConfig = this.tseConfigHelper_.makeTseConfig(ConfigurationMgr.getOrganizationId(), (long)this._stationState.getRetailLocationId(), this.tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(this._stationState), false);
                tseDevice.applyTseConfigEditModelChanges(deviceConfig, (BasicEditModel)this.getModel());
                String serialNumber = tseDevice.testConnection(deviceConfig);
                if (StringUtils.isEmpty(serialNumber)) {
                    this.setOpState(TSE_TEST_FAIL);
                    return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_TEST_ERROR", new IFormattable[0]);
                }

                IDeTseDeviceConfig existing;
                boolean anyTse = false;

                try {
                    // A failure of this query is always reported as offline; its result decides
                    // below whether a failed serial lookup is fatal.
                    anyTse = this.tseConfigHelper_.anyTseDeviceConfigured(ConfigurationMgr.getOrganizationId(), (long)this._stationState.getRetailLocationId());
                    existing = null;
                } catch (Exception ex) {
                    this.setOpState(TSE_DATASOURCE_OFFLINE);
                    return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_DATASOURCE_OFFLINE", new IFormattable[0]);
                }

                try {
                    existing = this.tseConfigHelper_.getConfiguredTseDeviceBySerialNumber(ConfigurationMgr.getOrganizationId(), (long)this._stationState.getRetailLocationId(), serialNumber);
                } catch (Exception ex) {
                    // With no device configured at the location there can be no duplicate, so a
                    // lookup failure is ignored and existing stays null.
                    if (anyTse) {
                        this.setOpState(TSE_DATASOURCE_OFFLINE);
                        return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_DATASOURCE_OFFLINE", new IFormattable[0]);
                    }
                }

                if (existing != null) {
                    this.setOpState(TSE_TEST_FAIL);
                    return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_TEST_DUPLICATED_TSE_ERROR", new IFormattable[0]);
                }

                // The serial is stored only after every check has passed.
                this.getModel().setTseSerialNumber(serialNumber);
                if (TSE_TEST.equals(argAction.getActionKey())) {
                    return this.handleDisplayAgain();
                }
            }

            return super.handleDataAction(argAction);
        } else {
            return this.handleInitialState();
        }
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        IDeTseDevice tseDevice = this.getModel().getTseDevice();
        // The last argument here is true, unlike in the test path; a null result is treated as the
        // data source being offline.
        IDeTseDeviceConfig deviceConfig = this.tseConfigHelper_.makeTseConfig(ConfigurationMgr.getOrganizationId(), (long)this._stationState.getRetailLocationId(), this.tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(this._stationState), true);
        if (deviceConfig == null) {
            this.setOpState(TSE_DATASOURCE_OFFLINE);
            return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_DATASOURCE_OFFLINE", new IFormattable[0]);
        } else {
            tseDevice.applyTseConfigEditModelChanges(deviceConfig, (BasicEditModel)this.getModel());
            tseDevice.loadConfig(deviceConfig, this.tseConfigHelper_.getConfigSettingsByType(deviceConfig.getTseType()));

            try {
                tseDevice.setup();
            } catch (TseException ex) {
                // A setup failure is only logged; the config is still updated and saved and the op
                // completes.
                LOG.catching(Level.ERROR, ex);
            }

            tseDevice.getStatusInformation();
            tseDevice.updateTseConfig(deviceConfig);
            // The model serial is replaced by the one the device reports after setup.
            this.getModel().setTseSerialNumber(tseDevice.getSerialNumber());
            return this.persistTseDeviceStatus(deviceConfig, tseDevice);
        }
    }

    /**
     * Saves the config and, unless it is flagged void, registers the device with the helper under
     * the config's sequence number; it then returns a complete response.
     */
    protected IOpResponse persistTseDeviceStatus(IDeTseDeviceConfig argDeviceConfig, IDeTseDevice argTseDevice) {
        DataFactory.makePersistent(argDeviceConfig);
        if (!argDeviceConfig.getVoidFlag()) {
            this.tseConfigHelper_.addNewTseDevice(argDeviceConfig.getTseSequence(), argTseDevice);
        }

        return this.HELPER.completeResponse();
    }
}
