// Stand-in for the absent host: barcode.
package dtv.pos.iframework.hardware;

public class Barcode {
}
