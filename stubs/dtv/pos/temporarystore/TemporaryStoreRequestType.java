// Stand-in for the absent host: the kinds of a temporary store request.
package dtv.pos.temporarystore;

public enum TemporaryStoreRequestType {
    EVENT, SEASONAL;

    /** Whether the code names this kind, in any case. */
    public boolean matches(String argCode) {
        return name().equalsIgnoreCase(argCode);
    }
}
