// Stand-in for the absent host: the devices configured on this register.
package dtv.hardware;

public interface IHardwareMgr {
    /** The ids of the devices of a type ("FISCAL", ...), empty when none is configured. */
    String[] getDevices(String argType);
}
