// Stand-in for the absent payment-terminal library: the card a terminal read.
package manito.eft.interfaces;

public class EPSCard {
    private final int _type;

    public EPSCard(int argType) {
        _type = argType;
    }

    /** The card brand code. */
    public int getType() {
        return _type;
    }
}
