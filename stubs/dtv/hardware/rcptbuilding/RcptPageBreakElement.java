// Stand-in for the absent host: rcpt page break element.
package dtv.hardware.rcptbuilding;

public class RcptPageBreakElement {
}
