/*
 * Represents one line of receipt text as an ordered list of fields that share the line's size and
 * effect flags: double wide, double high, underlined and reverse. addElement gives each field a
 * back-reference to this element. The field reads that reference when it builds its format codes,
 * so line-level styling applies to every field. toString prints the flags and then each field
 * between hash marks.
 */
package oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding;

import java.util.ArrayList;
import java.util.List;

public class TaxFreeRcptTextElement extends AbstractTaxFreeRcptElement {

    protected boolean isDoubleWide = false;
    protected boolean isDoubleHigh = false;
    protected boolean isUnderlined = false;
    protected boolean isReverse = false;
    protected List<TaxFreeRcptTextField> fields = new ArrayList<TaxFreeRcptTextField>();

    public TaxFreeRcptTextElement() { }

    /**
     * The parent must be set because getFormatters on the field reads this element's flags. A
     * field put straight into the list from getElements would skip this step.
     */
    public void addElement(TaxFreeRcptTextField argField) {
        argField.setParent(this);
        fields.add(argField);
    }

    // ------------------------------------------------------------------------
    //                           GETTER METHODS
    // ------------------------------------------------------------------------
    public List<TaxFreeRcptTextField> getElements() {
        return fields;
    }

    public boolean isDoubleHigh() {
        return isDoubleHigh;
    }

    public boolean isDoubleWide() {
        return isDoubleWide;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public boolean isUnderlined() {
        return isUnderlined;
    }

    // ------------------------------------------------------------------------
    //                           SETTER METHODS
    // ------------------------------------------------------------------------
    public void setDoubleHigh(boolean argIsDoubleHigh) {
        isDoubleHigh = argIsDoubleHigh;
    }

    public void setDoubleWide(boolean argIsDoubleWide) {
        isDoubleWide = argIsDoubleWide;
    }

    public void setReverse(boolean argIsReverse) {
        isReverse = argIsReverse;
    }

    public void setUnderlined(boolean argIsUnderlined) {
        isUnderlined = argIsUnderlined;
    }

    // ------------------------------------------------------------------------
    //                            GENERIC METHODS
    // ------------------------------------------------------------------------
    @Override
    public String toString() {
        // For example, a centred, underlined line holding one left-aligned field "Total" builds
        // "[TEXT>C UNDERLINED  #|Total|>L -#]", with two spaces because the last flag and the
        // field separator each add one.
        StringBuilder sb = new StringBuilder();

        sb.append("[TEXT");
        sb.append(super.toString());
        sb.append(" ");

        if (isUnderlined) {
            sb.append("UNDERLINED ");
        }

        if (isReverse) {
            sb.append("REVERSE ");
        }

        if (isDoubleWide) {
            sb.append("DWIDE ");
        }

        if (isDoubleHigh) {
            sb.append("DHIGH ");
        }

        for (TaxFreeRcptTextField field : fields) {
            sb.append(" #");
            sb.append(field.toString());
            sb.append("#");
        }

        sb.append("]");

        return sb.toString();
    }

}
