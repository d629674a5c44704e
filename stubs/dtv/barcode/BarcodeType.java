// Stand-in for the absent host: barcode type.
package dtv.barcode;

public class BarcodeType {
}
