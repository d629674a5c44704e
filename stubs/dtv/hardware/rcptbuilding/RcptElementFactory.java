// Stand-in for the absent host: makes the elements of a receipt.
package dtv.hardware.rcptbuilding;

import dtv.docbuilding.IDocElementFactory;

public class RcptElementFactory implements IDocElementFactory {
    private static final RcptElementFactory INSTANCE = new RcptElementFactory();

    public static RcptElementFactory getInstance() {
        return INSTANCE;
    }
}
