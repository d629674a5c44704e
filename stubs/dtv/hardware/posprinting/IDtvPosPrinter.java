// Stand-in for the absent host: a receipt printer.
package dtv.hardware.posprinting;

import dtv.hardware.types.HardwareType;

public interface IDtvPosPrinter {
    HardwareType<?> getType();
}
