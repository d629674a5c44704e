/*
 * Customer display renderer that removes accents from each character before the parent draws the
 * text. Characters listed in charsToSkip_ are passed through unchanged.
 */
package oracle.retail.xstore.countrypack.hardware.custdisplay;

import dtv.hardware.custdisplay.DefaultCustDisplayRenderer;
import dtv.hardware.custdisplay.DtvCustDisplay;
import dtv.util.CharUtils;

import java.util.ArrayList;
import java.util.List;

public class CleanCharsetCustDisplayRenderer
        extends DefaultCustDisplayRenderer {

    /**
     * The list starts empty, so every character goes through removeAccents until entries are
     * added. A null list is also treated as having no exceptions.
     */
    protected List<Character> charsToSkip_ = new ArrayList<Character>();

    public CleanCharsetCustDisplayRenderer(DtvCustDisplay argParent) {
        super(argParent);
    }

    @Override
    protected void displayTextAt(int argRow, int argColumn, String argData) {
        StringBuilder sb = new StringBuilder(argData.length());
        for (int i = 0; i < argData.length(); i++) {
            char c = argData.charAt(i);
            if (charsToSkip_ != null && charsToSkip_.contains(c)) {
                sb.append(c);
            } else {
                sb.append(CharUtils.removeAccents(c));
            }
        }
        super.displayTextAt(argRow, argColumn, sb.toString());
    }
}
