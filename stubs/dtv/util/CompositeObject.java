// Stand-in for the absent host: small value tuples.
package dtv.util;

import java.io.Serializable;

public final class CompositeObject {
    private CompositeObject() {
    }

    public static <A, B> TwoPiece<A, B> make(A argA, B argB) {
        return new TwoPiece<>(argA, argB);
    }

    /** A pair of values. */
    public static class TwoPiece<A, B> implements Serializable {
        private static final long serialVersionUID = 1L;
        private final A _a;
        private final B _b;

        public TwoPiece(A argA, B argB) {
            _a = argA;
            _b = argB;
        }

        public A a() {
            return _a;
        }

        public B b() {
            return _b;
        }
    }
}
