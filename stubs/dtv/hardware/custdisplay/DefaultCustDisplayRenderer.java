// Stand-in for the absent host: renders text on the customer display.
package dtv.hardware.custdisplay;

public class DefaultCustDisplayRenderer {
    private final DtvCustDisplay _parent;

    public DefaultCustDisplayRenderer(DtvCustDisplay argParent) {
        _parent = argParent;
    }

    protected void displayTextAt(int argRow, int argColumn, String argData) {
        _parent.displayTextAt(argRow, argColumn, argData);
    }
}
