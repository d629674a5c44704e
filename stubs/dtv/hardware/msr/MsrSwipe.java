// Stand-in for the absent host: the tracks read from a card swiped through a magnetic stripe reader.
package dtv.hardware.msr;

public class MsrSwipe {
    private final String _track2;

    public MsrSwipe(String argTrack2) {
        _track2 = argTrack2;
    }

    /** The whole second track, as read. */
    public dtv.util.crypto.EncString getFullTrack2Data() {
        return dtv.util.crypto.EncString.valueOf(_track2);
    }

    @Override
    public String toString() {
        return _track2;
    }
}
