// Stand-in for the absent host: rcpt element factory.
package dtv.hardware.rcptbuilding;

public class RcptElementFactory {
}
