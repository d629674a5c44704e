// Stand-in for the absent host: the kinds of device events.
package dtv.hardware.types;

public enum DtvHardwareEventType {
    DEVICE_ONLINE, DEVICE_OFFLINE, PAPER_OUT, PAPER_LOW, COVER_OPEN
}
