// Stand-in for the absent host: a built receipt.
package dtv.hardware.rcptbuilding;

import java.util.List;

import dtv.docbuilding.IDocElement;

public interface IRcpt {
    /** The receipt's elements, in print order. */
    List<IDocElement> getElements();
}
