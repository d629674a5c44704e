// Stand-in for the absent host: barcode text type.
package dtv.barcode;

public class BarcodeTextType {
}
