// Stand-in for the absent host: an input handed in by a device (a scan, a swipe).
package dtv.pos.iframework.hardware;

public interface IInput {
    /** The input as text. */
    String getStringData();
}
