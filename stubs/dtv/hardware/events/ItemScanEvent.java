// Stand-in for the absent host: item scan event.
package dtv.hardware.events;

public class ItemScanEvent {
}
