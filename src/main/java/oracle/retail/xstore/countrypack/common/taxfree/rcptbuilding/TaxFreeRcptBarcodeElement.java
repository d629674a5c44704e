/*
 * Describes one barcode on a tax-free receipt: its data, its symbology, whether text prints below
 * it, and its width and height, on top of the inherited alignment. A new barcode starts centred,
 * with no text below and zero width and height. Setters change each value afterwards, and toString
 * gives a bracketed summary.
 */
package oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding;

import dtv.barcode.BarcodeTextType;
import dtv.barcode.BarcodeType;

public class TaxFreeRcptBarcodeElement extends AbstractTaxFreeRcptElement {

    protected String barcodeData;

    protected BarcodeType barcodeType;
    protected boolean isTextBelow;
    protected int width;
    protected int height;

    public TaxFreeRcptBarcodeElement(String argBarcodeData) {
        // Passes a null barcode type, so the symbology stays unset until setBarcodeType is called.
        this(argBarcodeData, null);
    }

    public TaxFreeRcptBarcodeElement(String argBarcodeData, BarcodeType argBarcodeType) {
        // Sets the inherited flag directly. Because centre wins in both alignment mappings,
        // setRight(true) alone cannot move the barcode until setCenter(false) is also called.
        isCenter = true;

        setBarcodeData(argBarcodeData);

        isTextBelow = false;
        barcodeType = argBarcodeType;
        width = 0;
        height = 0;
    }

    // ------------------------------------------------------------------------
    //                           GETTER METHODS
    // ------------------------------------------------------------------------
    public String getBarcodeData() {
        return barcodeData;
    }

    public BarcodeTextType getBarcodeTextType() {
        // A true flag gives BELOW; false gives NONE.
        return isTextBelow ? BarcodeTextType.BELOW : BarcodeTextType.NONE;
    }

    public BarcodeType getBarcodeType() {
        return barcodeType;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    // ------------------------------------------------------------------------
    //                           SETTER METHODS
    // ------------------------------------------------------------------------
    public void setBarcodeData(String argBarcodeData) {
        barcodeData = argBarcodeData;
    }

    public void setBarcodeType(BarcodeType argBarcodeType) {
        barcodeType = argBarcodeType;
    }

    public void setHeight(int argHeight) {
        height = argHeight;
    }

    public void setTextBelow(boolean argTextBelow) {
        isTextBelow = argTextBelow;
    }

    public void setWidth(int argWidth) {
        width = argWidth;
    }

    // ------------------------------------------------------------------------
    //                            GENERIC METHODS
    // ------------------------------------------------------------------------
    @Override
    public String toString() {
        // For example, data "ABC" with the default centring and zero size builds "[BARCODE>C:ABC
        // w:0 h:0]". Null data is written as the text "null".
        return "[BARCODE" + super.toString() + ":" +
            (barcodeData != null ? barcodeData : "null") +
            " w:" + width + " h:" + height + "]";
    }

}
