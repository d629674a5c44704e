// Stand-in for the absent host: the host's barcode translator; a barcode is the id's key values after the organization, digits only, joined.
package standin;

import dtv.data2.access.IObjectId;
import dtv.hardware.barcode.IBarcodeTranslator;

public class HostBarcodeTranslator implements IBarcodeTranslator {
    @Override
    public String encode(IObjectId argId) {
        String[] parts = argId.toString().split("::");
        StringBuilder barcode = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            barcode.append(parts[i].replaceAll("[^0-9A-Za-z]", ""));
        }
        return barcode.toString();
    }

    /** Key values joined without separators cannot be split again: the stand-in reads no barcodes. */
    @Override
    public IObjectId decode(String argBarcode) {
        throw new UnsupportedOperationException("the stand-in's barcodes are not decoded: " + argBarcode);
    }
}
