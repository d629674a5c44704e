/*
 * Blocks a fiscal printer status change that would take a device id already open under another
 * workstation or hardware use. It reads the pending change from scope and asks the helper for the
 * fiscal printers with OPEN status at this retail location. It then looks for an entry with the
 * same device id. The first such entry whose workstation id or hardware use differs from the one
 * being validated fails the rule. The rule passes when there is no pending change, when the new
 * device id is empty, or when no entry conflicts.
 */
package oracle.retail.xstore.countrypack.common.hardware.fiscal.validations;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.hardware.fiscal.FiscalPrinterChangeStatus;
import dtv.pos.hardware.fiscal.FiscalPrinterStatusEnum;
import dtv.pos.hardware.fiscal.IFiscalPrinterHelper;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

import java.util.List;

import javax.inject.Inject;

/**
 * Validation used during changing the FiscalPrinterStatus to prevent a user from trying to authorize
 * themselves against a device that is already registered and Opened with another workstation
 */
public class FiscalPrinterSameDeviceIdAlreadyOpenValidationRule extends AbstractValidationRule {

    @Inject
    private IFiscalPrinterHelper _fiscalPrinterHelper;

    /**
     * The message takes two arguments: the device description of the conflicting entry and the
     * workstation id that holds it.
     */
    private String _failureMessageKey = "_countrypack.fiscalPrinter.validation.sameDeviceIdAlreadyOpen";

    public void setFailureMessageKey(String argFailureMessageKey) {
        _failureMessageKey = argFailureMessageKey;
    }

    @Override
    public IValidationResult validate() {
        IValidationResult result = IValidationResult.SUCCESS;

        FiscalPrinterChangeStatus changeStatus = getScopedValue(ValueKeys.CURRENT_FISCAL_PRINTER_STATUS_CHANGE);

        if (changeStatus != null) {

            // Attempting to change Device Statuses
            IDeviceFiscalInfo validatingInfo = changeStatus.getDeviceInfo();
            String deviceId = changeStatus.getNewDeviceId();

            // With no new device id there is nothing to compare, so the rule passes.
            if (!StringUtils.isEmpty(deviceId)) {

                List<FiscalPrinterChangeStatus> openStatusList = _fiscalPrinterHelper.getFiscalPrintersForStatus(_stationState.getRetailLocationId(),
                                                                                                                  FiscalPrinterStatusEnum.OPEN);
                for (FiscalPrinterChangeStatus fpChange : openStatusList) {

                    IDeviceFiscalInfo info = fpChange.getDeviceInfo();

                    // A match with the same workstation and hardware use is not a conflict, so a
                    // device is never rejected against its own open record.
                    if (deviceId.equals(info.getDeviceId())) {
                        // Attempting to open a device that is already in use by authorizing two different hardware uses to the device id
                        if (validatingInfo.getWorkstationId() != info.getWorkstationId() || !validatingInfo.getHardwareUse().equals(info.getHardwareUse())) {
                            result = SimpleValidationResult.getFailed(_failureMessageKey,
                                                                      FF.getSimpleFormattable(fpChange.getDeviceDescriptionKey()),
                                                                      FF.getLiteral(info.getWorkstationId()));
                            // The loop stops at the first conflict, so the message names a single
                            // workstation.
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }
}
