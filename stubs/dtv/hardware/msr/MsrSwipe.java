// Stand-in for the absent host: msr swipe.
package dtv.hardware.msr;

public class MsrSwipe {
}
