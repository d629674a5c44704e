// Stand-in for the absent host: transaction scan event.
package dtv.hardware.events;

public class TransactionScanEvent {
}
