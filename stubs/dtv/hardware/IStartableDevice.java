// Stand-in for the absent host: a device the hardware manager starts before use and shuts down after.
package dtv.hardware;

public interface IStartableDevice {
    /** Opens the device; false when it cannot be used. */
    boolean startup();

    void shutdown();

    boolean isPresent();
}
