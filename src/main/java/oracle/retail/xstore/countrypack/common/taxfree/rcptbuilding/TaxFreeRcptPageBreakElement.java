/*
 * Marks a tear-off point on the receipt; it carries no data, and its toString ignores alignment.
 */
package oracle.retail.xstore.countrypack.common.taxfree.rcptbuilding;

public class TaxFreeRcptPageBreakElement extends AbstractTaxFreeRcptElement {
    @Override
    public String toString() {
        return "[TEAROFF]";
    }
}
