// Stand-in for the absent host: hardware input event.
package dtv.hardware.events;

public interface IHardwareInputEvent {
}
