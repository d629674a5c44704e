// Stand-in for the absent host: a fiscal printer with its state, and the device id it is to take when it changes.
package dtv.pos.hardware.fiscal;

import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;

public class FiscalPrinterChangeStatus {
    private IDeviceFiscalInfo _deviceInfo;
    private String _newDeviceId;
    private IDtvFiscalDevice _fiscalDevice;
    private boolean _alreadyPromptedForDeviceIdMismatchOverride;
    private boolean _alreadyPromptedForUnknownStatusOverride;
    private boolean _alreadyPromptedForWrongStatusOverride;

    public FiscalPrinterChangeStatus() {
    }

    public FiscalPrinterChangeStatus(IDeviceFiscalInfo argDeviceInfo, IDtvFiscalDevice argFiscalDevice) {
        _deviceInfo = argDeviceInfo;
        _fiscalDevice = argFiscalDevice;
    }

    public IDeviceFiscalInfo getDeviceInfo() {
        return _deviceInfo;
    }

    public void setDeviceInfo(IDeviceFiscalInfo argDeviceInfo) {
        _deviceInfo = argDeviceInfo;
    }

    public String getNewDeviceId() {
        return _newDeviceId;
    }

    public void setNewDeviceId(String argNewDeviceId) {
        _newDeviceId = argNewDeviceId;
    }

    public FiscalPrinterStatusEnum getStatus() {
        return FiscalPrinterStatusEnum.forName(_deviceInfo.getStatus());
    }

    /** The translation key of the printer's name, by its use. */
    public String getDeviceDescriptionKey() {
        return "_fiscalPrinter." + _deviceInfo.getHardwareUse();
    }

    /** The device of the printer's use, null where the register has none. */
    public IDtvFiscalDevice getFiscalDevice() {
        return _fiscalDevice;
    }

    /** Whether the operator already chose to go on with another printer than the stored one. */
    public boolean isAlreadyPromptedForDeviceIdMismatchOverride() {
        return _alreadyPromptedForDeviceIdMismatchOverride;
    }

    public void setAlreadyPromptedForDeviceIdMismatchOverride(boolean argValue) {
        _alreadyPromptedForDeviceIdMismatchOverride = argValue;
    }

    /** Whether the operator was already asked to go on with the printer's state unknown. */
    public boolean isAlreadyPromptedForUnknownStatusOverride() {
        return _alreadyPromptedForUnknownStatusOverride;
    }

    public void setAlreadyPromptedForUnknownStatusOverride(boolean argValue) {
        _alreadyPromptedForUnknownStatusOverride = argValue;
    }

    /** Whether the operator was already asked to go on with the printer in another state. */
    public boolean isAlreadyPromptedForWrongStatusOverride() {
        return _alreadyPromptedForWrongStatusOverride;
    }

    public void setAlreadyPromptedForWrongStatusOverride(boolean argValue) {
        _alreadyPromptedForWrongStatusOverride = argValue;
    }

    @Override
    public String toString() {
        return "fiscal printer " + _deviceInfo.getDeviceId() + " (register " + _deviceInfo.getWorkstationId() + ", " + getStatus() + ")";
    }
}
