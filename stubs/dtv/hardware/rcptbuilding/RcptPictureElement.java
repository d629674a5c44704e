// Stand-in for the absent host: rcpt picture element.
package dtv.hardware.rcptbuilding;

public class RcptPictureElement {
}
