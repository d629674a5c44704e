/*
 * Checks that the stored status of the default fiscal printer for this workstation equals the
 * configured expected status. validate looks up the printer's device info through the helper. If
 * the lookup throws, the status is unknown; if it succeeds, validateDeviceInfo compares the
 * statuses. Either failure can be set to give a privilege-overridable result instead of a hard
 * failure. When a status change is in scope, that change object records that the override prompt
 * was already shown, so a repeat validation of the same change passes. With no printer in scope
 * the rule passes.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractSecuredValidationRule;
import dtv.pos.framework.validation.ValidationResult;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.hardware.fiscal.FiscalPrinterStatusEnum;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FiscalPrinterStatusValidationRule extends AbstractSecuredValidationRule {

    private static final Logger LOG = LogManager.getLogger(FiscalPrinterStatusValidationRule.class);

    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    private String              _failureMessageKey = "_countrypack.fiscalPrinter.validation.statusMismatch";
    private String              unknownStatusFailureMessageKey_ = "_countrypack.fiscalPrinter.validation.unknownStatus";
    private String              alreadyInStatusFailureMessageKey_ = "_countrypack.fiscalPrinter.validation.alreadyInStatus";
    /**
     * Must be set through setExpectedStatus before validation, because validateDeviceInfo compares
     * against it without a null check.
     */
    private FiscalPrinterStatusEnum    expectedStatus_;
    /**
     * By default an unknown status gives an overridable result and a wrong status gives a hard
     * failure.
     */
    private boolean             isOverridableForUnknownStatus_ = true;
    private boolean             isOverridableForWrongStatus_ = false;

    public void setAlreadyInStatusFailureMessageKey(String argValue) {
        alreadyInStatusFailureMessageKey_ = argValue;
    }

    /**
     * Sets the status the selected fiscal printer is expected to be
     * 
     * @param argExpectedStatus
     */
    public void setExpectedStatus(String argExpectedStatus) {
        expectedStatus_ = FiscalPrinterStatusEnum.forName(argExpectedStatus);
    }

    /**
     * Sets the failure message associated with the status mismatch failure.
     * 
     * @param argFailureMessageKey
     */
    public void setFailureMessageKey(String argFailureMessageKey) {
        _failureMessageKey = argFailureMessageKey;
    }

    public void setOverridableForUnknownStatus(boolean argValue) {
        isOverridableForUnknownStatus_ = argValue;
    }

    public void setOverridableForWrongStatus(boolean argIsOverridableForWrongStatus) {
        isOverridableForWrongStatus_ = argIsOverridableForWrongStatus;
    }

    public void setUnknownStatusFailureMessageKey(String argValue) {
        unknownStatusFailureMessageKey_ = argValue;
    }

    @Override
    public IValidationResult validate() {
        IValidationResult result = null;
        IDtvFiscalDevice fiscalPrinter = getScopedValue(ValueKeys.DEFAULT_FISCAL_PRINTER);
        if (fiscalPrinter != null) {
            IDeviceFiscalInfo info = null;
            try {
                info = _fiscalPrinterHelper.getFiscalPrinterInfo(_stationState.getRetailLocationId(),
                                                                 _stationState.getWorkstationId(),
                                                                 fiscalPrinter);
            } catch (Throwable t) {
                // Every Throwable is caught, so any lookup failure becomes an unknown-status
                // result and the flow is not interrupted.
                LOG.error("CAUGHT EXCEPTION", t);
                if (isOverridableForUnknownStatus_) {
                    FiscalPrinterChangeStatus changeStatus = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);
                    if (changeStatus != null) {
                        // The flag makes the prompt appear only once per change: the first pass
                        // sets it and returns an overridable result, and a later pass returns
                        // success. With no change in scope, every pass prompts.
                        if (changeStatus.isAlreadyPromptedForUnknownStatusOverride()) {
                            return IValidationResult.SUCCESS;
                        }
                        changeStatus.setAlreadyPromptedForUnknownStatusOverride(true);
                    }
                    result = ValidationResult.getOverridable(FF.getTranslatable(unknownStatusFailureMessageKey_),
                                                             getPrivilege());
                } else {
                    // The non-overridable case fails with the same message key but with no
                    // privilege override.
                    result = SimpleValidationResult.getFailed(unknownStatusFailureMessageKey_);
                }

                return result;
            }
            result = validateDeviceInfo(info);
        } else {
            result = IValidationResult.SUCCESS;
        }

        return result;
    }

    /**
     * Override this method to extend the validation of the fiscal printer's information.
     * 
     * @param argDeviceInfo
     * @return IValidationResult
     */
    protected IValidationResult validateDeviceInfo(IDeviceFiscalInfo argDeviceInfo) {
        IValidationResult result = null;
        // Missing info counts as CLOSED. For example, a printer with no stored record passes when
        // CLOSED is expected and fails when OPEN is expected.
        FiscalPrinterStatusEnum currentStatus = FiscalPrinterStatusEnum.CLOSED;
        if (argDeviceInfo != null) {
           currentStatus = FiscalPrinterStatusEnum.forName(argDeviceInfo.getStatus());
        }
        if (!expectedStatus_.equals(currentStatus)) {
            if (!isOverridableForWrongStatus_) {
                // The hard failure names the expected status, whereas the overridable prompt below
                // names the current status.
                result = SimpleValidationResult.getFailed(_failureMessageKey, expectedStatus_.getDescription());
            } else {
                FiscalPrinterChangeStatus changeStatus = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);
                if (changeStatus != null) {
                    if (changeStatus.isAlreadyPromptedForWrongStatusOverride()) {
                        return IValidationResult.SUCCESS;
                    }
                    // Like the unknown-status path, a repeat check on the same change skips the
                    // prompt once it has been shown.
                    changeStatus.setAlreadyPromptedForWrongStatusOverride(true);
                }
                result = ValidationResult.getOverridable(FF.getTranslatable(alreadyInStatusFailureMessageKey_, FF.getSimpleFormattable(currentStatus.getDescription())),
                                                         getPrivilege());
            }
        } else {
            result = IValidationResult.SUCCESS;
        }
        return result;
    }
}
