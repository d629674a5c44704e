// Stand-in for the absent host: a device of the register.
package dtv.hardware;

public interface IDtvDevice {
    /** True when the device is there and ready. */
    boolean isPresent();
}
