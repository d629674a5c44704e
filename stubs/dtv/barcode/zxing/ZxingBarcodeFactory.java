// Stand-in for the absent host: zxing barcode factory.
package dtv.barcode.zxing;

public class ZxingBarcodeFactory {
}
