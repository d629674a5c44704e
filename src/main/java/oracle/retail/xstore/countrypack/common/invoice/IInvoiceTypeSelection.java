package oracle.retail.xstore.countrypack.common.invoice;

// This interface contains the values of the invoice type selection screen
public interface IInvoiceTypeSelection {

    /**
     * Returns the invoice type description.
     * 
     * @return the invoice type description.
     */
    String getDescription();

    /**
     * Returns the invoice type display order.
     * 
     * @return the invoice type display order
     */
    int getDisplayOrder();

    /**
     * Returns the invoice type id.
     * 
     * @return the invoice type id
     */
    String getInvoiceTypeId();

}
