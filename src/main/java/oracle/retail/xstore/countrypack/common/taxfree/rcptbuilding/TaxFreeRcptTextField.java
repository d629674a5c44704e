/*
 * Holds one piece of text within a receipt text line, with its own alignment and bold flag, and
 * turns its style into a string of format codes. getFormatters combines the parent line's size and
 * effect flags with this field's boldness. The field must therefore be added to a
 * TaxFreeRcptTextElement, which sets the parent, before that method is called. The raw text is
 * kept apart from the codes and returned unchanged by getText.
 */
package oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding;

import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.docbuilding.types.DocBuilderRowCharSize;

public class TaxFreeRcptTextField {

    protected boolean isCenter = false;
    protected boolean isRight = false;
    protected boolean isBold = false;

    /**
     * This is the text as given, with no format codes; it may be null, which toString prints as an
     * empty string between the bars.
     */
    protected String unformattedText;

    /**
     * Set only through setParent, which addElement on the text element calls; it stays null until
     * then.
     */
    protected TaxFreeRcptTextElement parentElement;

    public TaxFreeRcptTextField(String argText) {
        unformattedText = argText;
    }

    // ------------------------------------------------------------------------
    //                           GETTER METHODS
    // ------------------------------------------------------------------------
    public DocBuilderAlignmentType getAlignementType() {
        if (isCenter) {
            return DocBuilderAlignmentType.CENTERED;
        }
        else if (isRight) {
            return DocBuilderAlignmentType.RIGHT;
        }

        return DocBuilderAlignmentType.DEFAULT;
    }

    /**
     * Codes are appended in a fixed order: one size code, then bold, then reverse, then underline.
     * For a double-wide, double-high line with a bold field and reverse on, the result is the
     * double-high double-wide begin font followed by "%ESC%|bC" and "%R%".
     */
    public String getFormatters() {
        StringBuilder formatBuilder = new StringBuilder();

        // Add text size formatting first
        if (parentElement.isDoubleWide() && parentElement.isDoubleHigh()) {
            formatBuilder.append(DocBuilderRowCharSize.DOUBLEHIGHDOUBLEWIDE.getFieldFontInfo().getBeginFont());
        }
        else if (parentElement.isDoubleWide()) {
            formatBuilder.append(DocBuilderRowCharSize.DOUBLEWIDE.getFieldFontInfo().getBeginFont());
        }
        else if (parentElement.isDoubleHigh()) {
            formatBuilder.append(DocBuilderRowCharSize.DOUBLEHIGH.getFieldFontInfo().getBeginFont());
        }
        else {
            formatBuilder.append(DocBuilderRowCharSize.NORMAL.getFieldFontInfo().getBeginFont());
        }

        // Add boldness
        if (isBold) {
            formatBuilder.append("%ESC%|bC");
        }

        // Add effects
        if (parentElement.isReverse()) {
            formatBuilder.append("%R%");
        }

        if (parentElement.isUnderlined()) {
            formatBuilder.append("%U%");
        }

        return formatBuilder.toString();
    }

    public String getText() {
        return unformattedText;
    }

    // ------------------------------------------------------------------------
    //                           SETTER METHODS
    // ------------------------------------------------------------------------
    public void setBold(boolean argIsBold) {
        isBold = argIsBold;
    }

    public void setCenter(boolean argIsCenter) {
        isCenter = argIsCenter;
    }

    public void setRight(boolean argIsRight) {
        isRight = argIsRight;
    }

    public void setText(String argText) {
        unformattedText = argText;
    }

    // ------------------------------------------------------------------------
    //                            GENERIC METHODS
    // ------------------------------------------------------------------------
    @Override
    public String toString() {
        // For example, text "VAT" that is right-aligned and bold gives "|VAT|>R -BOLD ", and null
        // text gives "||>L -" when no other flags are set.
        StringBuilder sb = new StringBuilder();

        sb.append("|");

        if (unformattedText != null) {
            sb.append(unformattedText);
        }

        sb.append("|");

        if (isCenter) {
            sb.append(">C -");
        }
        else if (isRight) {
            sb.append(">R -");
        }
        else {
            sb.append(">L -");
        }

        if (isBold) {
            sb.append("BOLD ");
        }

        return sb.toString();
    }

    /**
     * Protected, so the link is set from this package or a subclass, as addElement on the text
     * element does.
     */
    protected void setParent(TaxFreeRcptTextElement argParent) {
        parentElement = argParent;
    }
}
