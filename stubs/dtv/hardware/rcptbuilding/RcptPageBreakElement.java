// Stand-in for the absent host: a page break (paper cut) in a receipt.
package dtv.hardware.rcptbuilding;

import dtv.docbuilding.IDocElement;

public class RcptPageBreakElement implements IDocElement {
    @Override
    public String toString() {
        return "[page break]";
    }
}
