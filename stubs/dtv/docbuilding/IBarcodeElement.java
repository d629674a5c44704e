// Stand-in for the absent host: a barcode on a built receipt.
package dtv.docbuilding;

import dtv.barcode.BarcodeTextType;

public interface IBarcodeElement {
    /** Where the barcode's text is printed. */
    BarcodeTextType getTextPosition();
}
