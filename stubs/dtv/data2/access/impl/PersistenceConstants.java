// Stand-in for the absent host: persistence switches.
package dtv.data2.access.impl;

public final class PersistenceConstants {
    /** Whether key codes are kept upper-cased; off, so codes stay as given. */
    public static final boolean MANAGE_CASE = false;

    private PersistenceConstants() {
    }
}
