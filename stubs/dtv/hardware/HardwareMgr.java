// Stand-in for the absent host: devices come from config keys Hardware.<type>, Hardware.FiscalPrinterPresent and
// Device.<use> (see HostConfig).
package dtv.hardware;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.springframework.beans.factory.config.AutowireCapableBeanFactory;

import dtv.hardware.electronicjournal.IDtvElectronicJournal;
import dtv.hardware.fiscal.IDtvFiscalDevice;
import dtv.hardware.types.HardwareFamilyType;
import dtv.hardware.types.HardwareType;

import standin.HostConfig;

public class HardwareMgr implements IHardwareMgr {
    private final Map<HardwareType<?>, Object> _devices = new HashMap<>();
    @Inject
    private AutowireCapableBeanFactory _beans;

    /**
     * The device whose class config key Device.&lt;use&gt; names, made once (with the type, where its
     * constructor takes one), its members injected and, when startable, started.
     */
    @Override
    public synchronized <T> T getDevice(HardwareType<?> argType, Class<T> argClass) {
        String className = HostConfig.get("Device." + argType.getUse());
        if (className == null) {
            return null;
        }
        Object device = _devices.get(argType);
        if (device == null) {
            try {
                Class<?> type = Class.forName(className);
                device = Arrays.stream(type.getConstructors()).anyMatch(c -> c.getParameterCount() == 1)
                        ? type.getConstructor(HardwareType.class).newInstance(argType) : type.getConstructor().newInstance();
            }
            catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Cannot make device " + className, ex);
            }
            _beans.autowireBean(device);
            if (device instanceof IStartableDevice) {
                ((IStartableDevice) device).startup();
            }
            _devices.put(argType, device);
        }
        return argClass.cast(device);
    }

    @Override
    public String[] getDevices(String argType) {
        return Arrays.stream(HostConfig.get("Hardware." + argType, "").split(","))
                .map(String::trim).filter(id -> !id.isEmpty()).toArray(String[]::new);
    }

    /** The register's fiscal printer: the device of use FISCAL (config Device.FISCAL), or null. */
    public IDtvFiscalDevice getFiscalPrinter() {
        return getDevice(HardwareType.forUse(HardwareFamilyType.FISCAL, HardwareFamilyType.FISCAL), IDtvFiscalDevice.class);
    }

    /** The register's electronic journal: the device of use ELECTRONIC_JOURNAL (config Device.ELECTRONIC_JOURNAL), or null. */
    public IDtvElectronicJournal getElectronicJournal() {
        return getDevice(HardwareType.forUse(HardwareFamilyType.ELECTRONIC_JOURNAL, HardwareFamilyType.ELECTRONIC_JOURNAL),
                IDtvElectronicJournal.class);
    }

    /** True when a fiscal printer is configured and config says it is connected. */
    public boolean isFiscalPrinterPresent() {
        return getDevices("FISCAL").length > 0 && Boolean.parseBoolean(HostConfig.get("Hardware.FiscalPrinterPresent"));
    }
}
