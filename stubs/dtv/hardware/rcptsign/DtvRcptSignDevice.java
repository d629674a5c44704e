// Stand-in for the absent host: base of the receipt-signing devices: their kind, settings, startup and the
// messages they leave for the user.
package dtv.hardware.rcptsign;

import java.util.ArrayList;
import java.util.List;

import dtv.hardware.DeviceConfig;
import dtv.hardware.IStartableDevice;
import dtv.hardware.types.HardwareType;
import dtv.i18n.IFormattable;

public abstract class DtvRcptSignDevice implements IDtvRcptSignDevice, IStartableDevice, dtv.hardware.IDtvDevice {
    private final HardwareType<?> _type;
    private final DeviceConfig _config;
    private final List<IFormattable> _messages = new ArrayList<>();

    protected DtvRcptSignDevice(HardwareType<?> argType) {
        _type = argType;
        _config = new DeviceConfig(argType);
    }

    public HardwareType<?> getType() {
        return _type;
    }

    public DeviceConfig getConfig() {
        return _config;
    }

    /** Keeps a message for the user (an error while opening...). */
    protected void appendMessage(IFormattable argMessage) {
        _messages.add(argMessage);
    }

    public List<IFormattable> getMessages() {
        return new ArrayList<>(_messages);
    }

    @Override
    public boolean startup() {
        return doStartup();
    }

    protected abstract boolean doStartup();
}
