// Stand-in for the absent host: the symbologies a barcode is printed in.
package dtv.barcode;

public enum BarcodeType {
    QR_CODE, INTERLEAVED_2_OF_5, CODE_128, CODE_39, EAN_13, PDF_417;

    /** The type of that name (any case), or null. */
    public static BarcodeType forName(String argName) {
        for (BarcodeType type : values()) {
            if (type.name().equalsIgnoreCase(argName)) {
                return type;
            }
        }
        return null;
    }
}
