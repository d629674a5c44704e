/*
 * Checks, for a given TSE device, that its stored configuration can be looked up by serial number
 * for the current organization and retail location, and fails when it cannot. A null device passes
 * without any lookup. When the lookup yields nothing, the override flag picks the result: an
 * overridable result tied to the rule's privilege, or a plain failure with the same offline
 * message.
 */
package oracle.retail.xstore.countrypack.de.tse.validations;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.validation.ValidationResult;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;

import oracle.retail.xstore.countrypack.de.tse.IDeTseDevice;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This rule checks that the configuration of the TSE device can be read from the TSE datasource.
 *
 */
public class DeTsePrimaryDbOnlineRule extends DeAbstractTseValidationRule {

    protected static final Logger LOG = LogManager.getLogger(DeTsePrimaryDbOnlineRule.class);
    /**
     * Defaults to false, so a missing configuration is a hard failure unless the setter is called
     * with true.
     */
    private boolean _allowPrivilegeOverride = false;

    public void setAllowPrivilegeOverride(boolean argAllowPrivilegeOverride) {
        this._allowPrivilegeOverride = argAllowPrivilegeOverride;
    }

    protected boolean getAllowPrivilegeOverride() {
        return this._allowPrivilegeOverride;
    }

    @Override
    protected IValidationResult validateImpl(IDeTseDevice argDevice) {

        // The rule fails if the configuration of the device cannot be loaded
        // from the TSE datasource.
        String serialNumber = argDevice == null ? null : argDevice.getSerialNumber();
        if (argDevice != null) {
            IDeTseDeviceConfig config = null;

            // An empty serial number skips the lookup and leaves config null, so the rule fails
            // rather than succeeds.
            if (!StringUtils.isEmpty(argDevice.getSerialNumber())) {
                try {

                    config = this._tseConfigHelper.getConfiguredTseDeviceBySerialNumber(ConfigurationMgr.getOrganizationId(), (long) this._stationState.getRetailLocationId(), serialNumber);
                }
                catch (Exception ex) {
                    // Any lookup error is logged and swallowed, and config stays null, so it is
                    // handled below like a missing record.
                    LOG.warn("CAUGHT Exception: ", ex);
                }

            }
            if (config == null) {
                if (getAllowPrivilegeOverride()) {
                    return ValidationResult.getOverridable(FF.getTranslatable("_countrypack.de.tse.promptTseDatasourceOfflineMessage"), getPrivilege());
                }
                else {

                    return SimpleValidationResult.getFailed(FF.getTranslatable("_countrypack.de.tse.promptTseDatasourceOfflineMessage"));
                }
            }
        }
        return IValidationResult.SUCCESS;
    }
}
