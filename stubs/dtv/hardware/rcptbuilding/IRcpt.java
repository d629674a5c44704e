// Stand-in for the absent host: a built receipt.
package dtv.hardware.rcptbuilding;

public interface IRcpt {
}
