// Stand-in for the absent host: msr error event.
package dtv.hardware.events;

public class MsrErrorEvent {
}
