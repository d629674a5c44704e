// Stand-in for the absent host: turns an object id into barcode text.
package dtv.hardware.barcode;

import dtv.data2.access.IObjectId;

public interface IBarcodeTranslator {
    String encode(IObjectId argId);

    /** The id a barcode stands for. */
    IObjectId decode(String argBarcode);
}
