/*
 * Event contract for input that carries a tax-free form document identifier.
 */
package oracle.retail.xstore.countrypack.common.taxfree.events;

public interface ITaxFreeFormIdEvent {

    public String getDocumentId();

}
