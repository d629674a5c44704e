// Stand-in for the absent host: barcode info.
package dtv.barcode;

public class BarcodeInfo {
}
