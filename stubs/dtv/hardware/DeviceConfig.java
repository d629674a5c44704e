// Stand-in for the absent host: the settings of one device, config keys Device.<use>.<name>; a value
// takes the type of the default it is read with (text, whole number or flag; without a default a whole number is one).
package dtv.hardware;

import dtv.hardware.types.HardwareType;
import standin.HostConfig;

public class DeviceConfig {
    private final HardwareType<?> _type;

    public DeviceConfig(HardwareType<?> argType) {
        _type = argType;
    }

    /** The setting, or the default when it is not set (argRequired: whether its absence is an error; the stand-in gives the default). */
    public Object get(String argName, Object argDefault, boolean argRequired) {
        String value = HostConfig.get("Device." + _type.getUse() + "." + argName);
        if (value == null) {
            return argDefault;
        }
        if (argDefault instanceof Integer || (argDefault == null && value.trim().matches("-?\\d+"))) {
            return Integer.valueOf(value.trim());
        }
        if (argDefault instanceof Long) {
            return Long.valueOf(value.trim());
        }
        if (argDefault instanceof Boolean) {
            return Boolean.valueOf(value.trim());
        }
        return value;
    }
}
