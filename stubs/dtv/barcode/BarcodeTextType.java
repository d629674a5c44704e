// Stand-in for the absent host: where a barcode's text is printed.
package dtv.barcode;

public enum BarcodeTextType {
    NONE, ABOVE, BELOW;
}
