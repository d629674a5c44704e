/*
 * Holds the alignment state shared by tax-free receipt elements. It maps that state to a
 * document-builder alignment, to a hardware alignment, and to a short tag that subclasses put in
 * their toString. Centre takes priority over right when both flags are set, and with neither set
 * the element falls back to the default or left alignment.
 */
package oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.pos.iframework.hardware.AlignmentType;

public abstract class AbstractTaxFreeRcptElement {

    protected boolean isCenter;
    protected boolean isRight;

    // ------------------------------------------------------------------------
    //                           UTILITY METHODS
    // ------------------------------------------------------------------------
    public DocBuilderAlignmentType getDocBuilderAlignementType() {
        if (isCenter) {
            return DocBuilderAlignmentType.CENTERED;
        }
        else if (isRight) {
            return DocBuilderAlignmentType.RIGHT;
        }

        return DocBuilderAlignmentType.DEFAULT;
    }

    /**
     * Uses the same precedence as the document-builder mapping, but the fallback is LEFT rather
     * than DEFAULT.
     */
    public AlignmentType getHardwareAlignmentType() {
        if (isCenter) {
            return AlignmentType.CENTER;
        }
        else if (isRight) {
            return AlignmentType.RIGHT;
        }

        return AlignmentType.LEFT;
    }

    public void setCenter(boolean argIsCenter) {
        isCenter = argIsCenter;
    }

    public void setRight(boolean argIsRight) {
        isRight = argIsRight;
    }

    // ------------------------------------------------------------------------
    //                            GENERIC METHODS
    // ------------------------------------------------------------------------
    @Override
    public String toString() {
        if (isCenter) {
            return ">C";
        }
        else if (isRight) {
            return ">R";
        }

        return ">L";
    }

}
