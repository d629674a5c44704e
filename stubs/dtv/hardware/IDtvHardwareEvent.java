// Stand-in for the absent host: what a device tells (offline, paper out...).
package dtv.hardware;

import dtv.hardware.types.DtvHardwareEventType;
import dtv.hardware.types.HardwareType;

public interface IDtvHardwareEvent {
    HardwareType<?> getHardwareType();

    DtvHardwareEventType getType();
}
