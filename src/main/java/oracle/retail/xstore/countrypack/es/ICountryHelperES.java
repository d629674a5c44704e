package oracle.retail.xstore.countrypack.es;

import dtv.i18n.IFormattable;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * Interface for country ES helper consisting of functions related to Invoice
 */
public interface ICountryHelperES
{
    /**
     * Set the fiscal invoice number
     * @param argTransaction IPosTransaction
     * @param argNumber String
     */
    public void setInvoiceNumberProperty(IPosTransaction argTransaction, String argNumber);

    /**
     * Returns the invoice number associated with the transaction
     * @param argTransaction - IPosTransaction
     * @return String
     */
    public String getInvoiceNumberProperty(IPosTransaction argTransaction);

    /**
     * Returns invoice number property code
     * @return String
     */
    public String getInvoiceNumberPropertyCode();

    /**
     * Sets the invoice type
     * @param argTransaction IPosTransaction
     * @param argType FiscalDocumentType
     */
    public void setInvoiceTypeProperty(IPosTransaction argTransaction, FiscalDocumentType argType);

    /**
     * Returns the invoice type associated with the transaction
     * @param argTransaction - IPosTransaction
     * @return FiscalDocumentType
     */
    public FiscalDocumentType getInvoiceTypeProperty(IPosTransaction argTransaction);

    /**
     * Returns invoice type property code
     * @return String
     */
    public String getInvoiceTypePropertyCode();

    /**
     * Returns the document description of the transaction
     *
     * @param argTransaction IPosTransaction
     * @return IFormattable
     */
    public IFormattable getDocumentDescription(IPosTransaction argTransaction);
    
    /**
     * Check to see if the transaction is a credit note
     * @param argTrans IPosTransaction
     * @return boolean
     */
    public boolean isTransactionCreditNote(IPosTransaction argTrans);
    
    /**
     * Returns the description of the original document.
     * 
     * @param argLineItem ISaleReturnLineItem
     * @return IFormattable
     */
    public IFormattable getOriginalDocumentDescription(ISaleReturnLineItem argLineItem);
    
    /**
     * Check to see if this transaction is over the invoice limit.
     *
     * @param posTransaction IPosTransaction
     * @return boolean
     */
    public boolean isTransactionOverInvoiceLimit(IPosTransaction posTransaction);

    /**
     * Determines if customer is needed mandatory depending on the invoice type
     * and if it valid for the EU
     * @param argTransaction the transaction object
     * @return true if mandatory or false
     */
    public boolean isCustomerMandatory(IPosTransaction argTransaction);
}
