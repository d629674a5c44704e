// Stand-in for the absent host: builds the receipts of a source.
package dtv.hardware.rcptbuilding;

public interface IRcptBuilder {
    IRcpt[] getRcpts(Object argSource);

    /** The receipt of the named document built for the source. */
    IRcpt getRcpt(Object argSource, String argDocumentId);
}
