/*
 * Handles the form for changing an existing TSE device configuration. Both the TSE_TEST action and
 * form submit run testDeviceConnection. It rejects an address used by another device, connects
 * with a separate config built from the form values, and requires the returned serial number to
 * match the model's. On success, submit applies the edits to the stored config, reloads and sets
 * up the device, and persists the config even when setup fails. A setup failure only changes the
 * response to an error prompt.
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

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.hardware.tse.TseException;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseConfigEditModel;

public abstract class DeAbstractTseEditConfigFormOp<EM extends IEditModel> extends DeAbstractTseConfigFormOp<DeTseConfigEditModel> {
    private static final IXstDataActionKey TSE_TEST = XstDataActionKey.valueOf("TSE_TEST");
    /**
     * Set after a failed test; the next data action then restarts the form from its initial state
     * instead of being handled normally.
     */
    private static final IOpState TSE_TEST_FAIL = new OpState("TSE_TEST_FAIL");
    /**
     * Set when setup throws during save; the next data action, the reply to the error prompt,
     * completes the op.
     */
    private static final IOpState TSE_SETUP_FAIL = new OpState("TSE_SETUP_FAIL");

    @Override
    protected IOpResponse handleDataAction(IXstDataAction argAction) {
        if (TSE_TEST.equals(argAction.getActionKey())) {
            IOpResponse testResponse = this.testDeviceConnection();
            if (testResponse != null) {
                return testResponse;
            } else {
                // A passing test only redisplays the form; nothing is saved until the form is
                // submitted.
                return this.handleDisplayAgain();
            }
        } else if (TSE_TEST_FAIL.equals(this.getOpState())) {
            return this.handleInitialState();
        } else {
            return TSE_SETUP_FAIL.equals(this.getOpState()) ? this.HELPER.completeResponse() : super.handleDataAction(argAction);
        }
    }

    @Override
    protected IOpResponse handleFormResponse(IXstEvent argEvent) {
        // The connection is tested again on submit, so a form saved without pressing Test is still
        // checked.
        IOpResponse testResponse = this.testDeviceConnection();
        if (testResponse != null) {
            return testResponse;
        } else {
            IDeTseDevice tseDevice = this.getModel().getTseDevice();
            DeTseDeviceConfiguration deviceConfig = this.getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
            // The edits go onto the config held in scope, which is the record persisted below.
            IDeTseDeviceConfig config = deviceConfig.getDeviceConfig();
            tseDevice.applyTseConfigEditModelChanges(config, (BasicEditModel)this.getModel());
            // Settings are looked up by TSE type after the edits are applied, so a changed type
            // loads its matching settings.
            tseDevice.loadConfig(config, this.tseConfigHelper_.getConfigSettingsByType(config.getTseType()));
            // This default completion is replaced by the error prompt only if setup throws.
            IOpResponse response = this.HELPER.completeResponse();

            try {
                tseDevice.setup();
            } catch (TseException ex) {
                this.setOpState(TSE_SETUP_FAIL);
                response = this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_ERROR", new IFormattable[]{this._formattables.getLiteral(ex.getMessage())});
            }

            // The status refresh, config update and persist run whether or not setup succeeded.
            tseDevice.getStatusInformation();
            tseDevice.updateTseConfig(config);
            DataFactory.makePersistent(config);
            return response;
        }
    }

    /**
     * Returns null when the test passes. Otherwise it sets TSE_TEST_FAIL and returns a prompt for
     * one of three cases: a duplicated address, no serial number, or a serial that differs from
     * the model's. For example, a model serial of A1 with the device reporting B2 gives the
     * serial-number error.
     */
    protected IOpResponse testDeviceConnection() {
        if (this.checkDuplicatedConfig()) {
            this.setOpState(TSE_TEST_FAIL);
            return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_TEST_DUPLICATED_TSE_CONFIG_ERROR", new IFormattable[0]);
        } else {
            IDeTseDevice tseDevice = this.getModel().getTseDevice();
            IDeTseDeviceConfig deviceConfig = this.tseConfigHelper_.makeTseConfig(ConfigurationMgr.getOrganizationId(), (long)this._stationState.getRetailLocationId(), this.tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(this._stationState), false);
            // The form values go onto a freshly made config rather than the stored one, so a
            // failed test leaves the stored config untouched.
            tseDevice.applyTseConfigEditModelChanges(deviceConfig, (BasicEditModel)this.getModel());
            String serialNumber = tseDevice.testConnection(deviceConfig);
            if (!StringUtils.isEmpty(serialNumber)) {
                // The comparison is exact and case-sensitive; a null model serial never matches a
                // non-empty one.
                if (!serialNumber.equals(this.getModel().getTseSerialNumber())) {
                    this.setOpState(TSE_TEST_FAIL);
                    return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_TEST_SERIAL_NUMBER_TSE_ERROR", new IFormattable[0]);
                } else {
                    return null;
                }
            } else {
                this.setOpState(TSE_TEST_FAIL);
                return this.HELPER.getPromptResponse("COUNTRYPACK.DE.TSE_TEST_ERROR", new IFormattable[0]);
            }
        }
    }
}
