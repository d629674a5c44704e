// Stand-in for the absent host: a built receipt.
package dtv.hardware.rcptbuilding;


import dtv.docbuilding.IDocElement;

public interface IRcpt {
    /** The receipt's elements, in print order. */
    IDocElement[] getElements();

    /** The id of the receipt's document definition (CUSTOMER, GIFT...). */
    String getDocumentId();

    /** The receipt as XML, as the host stores it. */
    String toXml();
}
