package oracle.retail.xstore.countrypack.common.invoice;

import dtv.i18n.FormattableFactory;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.Date;

/**
 * Implementations keep state between calls. Call one of the initialize methods before the others,
 * because the business year, document date, document numbers, sequence name and sequence
 * parameters all refer to the invoice type and date set there. Use the ISaleInvoice overload when
 * the invoice already exists. peekNextNumber may raise the current sequence number tentatively.
 * Call resetSequenceToCurrent to replace it with the stored value when the peeked number is not
 * kept. The number methods and the reset each report their outcome as a boolean.
 */
public interface IInvoiceNumberHelper {
    /**
     * Initialize the helper
     * 
     * @param argInvoiceType
     * @param argInvoiceDate
     */
    void initialize(InvoiceType argInvoiceType, Date argInvoiceDate);

    /**
     * Initialize the helper with an invoice that already exists.
     * 
     * @param invoice
     *            the existing {@link ISaleInvoice}
     */
    void initialize(ISaleInvoice invoice);

    /**
     * Returns the business year for the initialized invoice date.
     * 
     * @return the business year for the initialized business date.
     */
    long getBusinessYear();

    /**
     * Returns the document Business Date.
     * 
     * @return the document business date
     */
    Date getDocBusinessDate();

    /**
     * Returns the document full number as string.
     * 
     * @return the document full number as string
     */
    String getDocFullNumber();

    /**
     * Returns the document number.
     * 
     * @return the document number as string
     */
    String getDocNumber();

    /**
     * Returns the document number as a long.
     * 
     * @return the document number as a long
     */
    Long getDocNumberAsLong();

    /**
     * Returns the document number prefix.
     * 
     * @return the document number prefix
     */
    String getDocPrefix();

    /**
     * Returns an instance of ISaleInvoice for the specified IPosTransaction and InvoiceDate
     * 
     * @param argTransaction
     * @param argInvoiceDate
     * 
     * @return an instance of ISaleInvoice for the argTransaction which contains all the invoice's information
     */
    ISaleInvoice getInvoice(IPosTransaction argTransaction, Date argInvoiceDate);

    /**
     * Returns the invoice type.
     * 
     * @return the invoice type.
     */
    InvoiceType getInvoiceType();

    /**
     * Gets the next sequential number.
     * 
     * @param argFormattableFactory
     */
    boolean getNextNumber(FormattableFactory argFormattableFactory);

    /**
     * Returns the name of the sequence for the current initialization.
     * 
     * @return the name of the sequence for the current initialization.
     */
    String getSequenceName();

    /**
     * Returns the dynamic parameters associated with the current initialization.
     * 
     * @return the dynamic parameters associated with the current initialization.
     */
    Object[] getSequenceParameters();

    /**
     * Peeks at the next number which will be used.
     * 
     * @param argFormattableFactory
     */

    boolean peekNextNumber(FormattableFactory argFormattableFactory);

    /**
     * Resets the sequence to the stored value of the sequence. <br>
     * The current sequence number is replaced by the stored sequence number. <br>
     * This can be used to roll back the tentative increase of the current sequence number due to calls to a
     * peekNextNumber... method.
     */
    boolean resetSequenceToCurrent();

}
