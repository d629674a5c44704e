/*
 * Describes an image on a tax-free receipt by its path, centred by default through the inherited
 * flag. Its toString shows the alignment tag and the path.
 */
package oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding;

public class TaxFreeRcptImageElement extends AbstractTaxFreeRcptElement {

    protected String imagePath;

    public TaxFreeRcptImageElement(String argImagePath) {
        setImagePath(argImagePath);
        // Centre takes precedence in the inherited mappings, so a later setRight(true) has no
        // effect unless setCenter(false) is also called.
        isCenter = true;
    }

    // ------------------------------------------------------------------------
    //                           GETTER METHODS
    // ------------------------------------------------------------------------
    public String getImagePath() {
        return imagePath;
    }

    // ------------------------------------------------------------------------
    //                           SETTER METHODS
    // ------------------------------------------------------------------------
    public void setImagePath(String argImagePath) {
        imagePath = argImagePath;
    }

    // ------------------------------------------------------------------------
    //                            GENERIC METHODS
    // ------------------------------------------------------------------------
    @Override
    public String toString() {
        // For example, a centred image with a null path gives "[IMG>C:null]".
        return "[IMG" + super.toString() + ":" +
            (imagePath != null ? imagePath : "null") + "]";
    }

}
