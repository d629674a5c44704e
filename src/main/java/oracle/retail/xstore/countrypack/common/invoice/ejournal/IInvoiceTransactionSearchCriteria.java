package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import dtv.pos.ejournal.ITransactionSearchCriteria;

import java.util.Date;

/**
 * Criteria that can be used to search for
 * Transactions
 *
 */
public interface IInvoiceTransactionSearchCriteria extends ITransactionSearchCriteria
{

    /**
     * Obtains the first name
     *
     * @return some value
     */
    public String getFirstName();

    /**
     * Indicates the end date for invoice created
     *
     * @return some date
     */
    public Date getInvoiceDateEnd();

    /**
     * Indicates the start date for invoice creation
     *
     * @return some date
     */
    public Date getInvoiceDateStart();

    /**
     * Obtains the invoice external id
     *
     * @return some value
     */
    public String getInvoiceExternalId();

    /**
     * Obtains the end value for invoice number search criteria
     *
     * @return some value;
     */
    public Long getInvoiceNumberEnd();

    /**
     * Obtains the start value for invoice number search criteria
     *
     * @return some value;
     */
    public Long getInvoiceNumberStart();

    /**
     * Obtains the invoice type
     * @return some value
     */
    public String getInvoiceTypeId();

    /**
     * Obtains the last name
     *
     * @return some value
     */
    public String getLastName();

    /**
     * Obtains the organization name
     *
     * @return some value
     */
    public String getOrganizationName();

    /**
     * Confirms whether tax free enabled
     *
     * @return flag
     */
    public boolean getTaxFreeEnabled();

    /**
     * Updates the first name
     *
     * @param argFirstName some value
     */
    public void setFirstName(String argFirstName);

    /**
     * Updates the end date for invoice created
     *
     * @param argInvoiceDateEnd some date
     */
    public void setInvoiceDateEnd(Date argInvoiceDateEnd);

    /**
     * Updates the start date for invoice creation
     *
     * @param argInvoiceDateStart some date
     */
    public void setInvoiceDateStart(Date argInvoiceDateStart);

    /**
     * Updates the invoice external id
     *
     * @param argInvoiceExternalId some value
     */
    public void setInvoiceExternalId(String argInvoiceExternalId);

    /**
     * Updates the end value for invoice number search criteria
     *
     * @param argInvoiceNumberEnd some value
     */
    public void setInvoiceNumberEnd(Long argInvoiceNumberEnd);

    /**
     * Updates the start value for invoice number search criteria
     *
     * @param argInvoiceNumberStart some value
     */
    public void setInvoiceNumberStart(Long argInvoiceNumberStart);

    /**
     * Sets the invoice type
     * @param argInvoiceType some invoice type
     */
    public void setInvoiceTypeId(String argInvoiceType);

    /**
     * Updates the last name
     *
     * @param argLastName some value
     */
    public void setLastName(String argLastName);

    /**
     * Updates the organization name
     *
     * @param argOrganizationName some value
     */
    public void setOrganizationName(String argOrganizationName);

    /**
     * Updates whether tax free enabled
     *
     * @param argValue flag
     */
    public void setTaxFreeEnabled(boolean argValue);
}
