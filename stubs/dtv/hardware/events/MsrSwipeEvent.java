// Stand-in for the absent host: msr swipe event.
package dtv.hardware.events;

import dtv.hardware.msr.MsrSwipe;
import dtv.pos.iframework.event.IXstEventType;

/**
 * Wraps a card swipe and its swipe type, reporting MSR as its source.
 */
public class MsrSwipeEvent extends AbstractInputEvent<MsrSwipe> {
    private final String _swipeType;

    public MsrSwipeEvent(IXstEventType argType, MsrSwipe argSwipe, String argSwipeType) {
        super(argType, argSwipe);
        _swipeType = argSwipeType;
    }

    public MsrSwipe getSwipe() {
        return (MsrSwipe) getData();
    }

    public dtv.util.crypto.EncString getFullTrack2Data() {
        return (getSwipe() == null) ? null : getSwipe().getFullTrack2Data();
    }

    @Override
    public dtv.pos.iframework.hardware.IHardwareType getSourceType() {
        return () -> "MSR";
    }

    public String getSwipeType() {
        return _swipeType;
    }
}
