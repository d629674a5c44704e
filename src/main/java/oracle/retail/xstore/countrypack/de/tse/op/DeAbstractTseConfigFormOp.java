/*
 * Provides the base form op for a TSE device configuration. It builds the edit model from the
 * device and configuration held in scope, and checks whether the entered address is already used
 * by another configured device. Subclasses call checkDuplicatedConfig before testing or saving,
 * and the scoped current configuration is skipped so that the entry being edited does not match
 * itself.
 */
package oracle.retail.xstore.countrypack.de.tse.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.AbstractFormOp;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.validation.IValidationResultList;
import dtv.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;
import oracle.retail.xstore.countrypack.de.tse.config.DeTseDeviceConfiguration;
import oracle.retail.xstore.countrypack.de.tse.model.DeTseConfigEditModel;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class DeAbstractTseConfigFormOp<EM extends IEditModel> extends AbstractFormOp<DeTseConfigEditModel> {
    private static final Logger LOG = LogManager.getLogger(DeAbstractTseConfigFormOp.class);
    /**
     * Injected helper that lists the configured devices for this organization, store and
     * workstation.
     */
    @Inject protected DeTseConfigHelper tseConfigHelper_;

    @Override
    protected DeTseConfigEditModel createModel() {
        // A model that is already built is returned unchanged, so values entered earlier survive
        // when the form is shown again.
        DeTseConfigEditModel model = this.getModel();
        if (null != model) {
            return model;
        } else {
            IDeTseDevice tseDevice = this.getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE);
            DeTseDeviceConfiguration config = this.getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);
            // With no scoped configuration the device gets null in place of a stored config;
            // otherwise the stored device record is passed in to seed the model.
            return (DeTseConfigEditModel)tseDevice.getTseConfigEditModel(config == null ? null : config.getDeviceConfig());
        }
    }

    @Override
    protected IValidationResultList validateForm(DeTseConfigEditModel argModel) {
        return super.validateForm(argModel);
    }

    /**
     * Returns true when the entered IP address equals, ignoring case, another configured device's
     * communication config. An empty entry, or any exception while loading the list, yields false,
     * and the exception is only logged at debug level.
     */
    protected boolean checkDuplicatedConfig() {
        DeTseConfigEditModel argModel = this.getModel();
        String configString = argModel.getTseIpAddress();
        if (!StringUtils.isEmpty(configString)) {
            try {
                List<DeTseDeviceConfiguration> configuredDevices = this.tseConfigHelper_.getConfiguredTseDevices(ConfigurationMgr.getOrganizationId(), (long)this._stationState.getRetailLocationId(), this.tseConfigHelper_.getCurrentWorkstationForRegisterSpecificConfiguration(this._stationState));
                DeTseDeviceConfiguration currentConfig = this.getScopedValue(CountryValueKeys.CURRENT_DE_TSE_DEVICE_CONFIGURATION);

                // With no scoped current configuration, every listed device is compared.
                for (DeTseDeviceConfiguration config : configuredDevices) {
                    // the configuration being edited is not a duplicate of itself
                    if (currentConfig == null || currentConfig.getDeviceId() != config.getDeviceId()) {
                        if (configString.equalsIgnoreCase(config.getCommunicationConfig())) {
                            return true;
                        }
                    }
                }
            } catch (Exception ex) {
                LOG.catching(Level.DEBUG, ex);
            }
        }

        return false;
    }
}
