// Stand-in for the absent host: the customer display, a device that is not rebuilt: it keeps the text shown on it.
package dtv.hardware.custdisplay;

import java.util.ArrayList;
import java.util.List;

public class DtvCustDisplay {
    private final List<String> _shown = new ArrayList<>();

    /** Shows the text at the row and column. */
    public void displayTextAt(int argRow, int argColumn, String argText) {
        _shown.add(argRow + "," + argColumn + ": " + argText);
    }

    /** What was shown, in order. */
    public List<String> getShown() {
        return new ArrayList<>(_shown);
    }
}
