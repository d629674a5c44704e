// Stand-in for the absent host: builds the receipts of a source.
package dtv.hardware.rcptbuilding;

public interface IRcptBuilder {
    IRcpt[] getRcpts(Object argSource);
}
