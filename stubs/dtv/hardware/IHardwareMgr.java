// Stand-in for the absent host: the devices configured on this register.
package dtv.hardware;

public interface IHardwareMgr {
    /** The ids of the devices of a type ("FISCAL", ...), empty when none is configured. */
    String[] getDevices(String argType);

    /** Logs a device's JavaPOS error. */
    default void logJposException(Object argDevice, jpos.JposException argException) {
        org.apache.logging.log4j.LogManager.getLogger(argDevice.getClass()).warn("device error " + argException.getErrorCode(), argException);
    }

    /** The device of that kind, or null when none is configured. */
    /** The receipt printer of that use, or null when none is configured. */
    default dtv.hardware.posprinting.IDtvPosPrinter getPOSPrinter(String argUse) {
        return getDevice(dtv.hardware.types.HardwareType.forUse("POSPrinter", argUse), dtv.hardware.posprinting.IDtvPosPrinter.class);
    }

    <T> T getDevice(dtv.hardware.types.HardwareType<?> argType, Class<T> argClass);

    /** Whether several devices of the type's family are configured, to choose from. */
    default boolean hasDeviceList(dtv.pos.iframework.hardware.IHardwareType argType) {
        return getDevices(argType.getFamily()).length > 1;
    }
}
