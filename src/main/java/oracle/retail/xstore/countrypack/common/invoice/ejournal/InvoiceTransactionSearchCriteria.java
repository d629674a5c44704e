package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import dtv.pos.ejournal.TransactionSearchCriteria;

import java.util.Date;

/**
 * The Class InvoiceTransactionSearchCriteria.
 */
@SuppressWarnings("serial")
public class InvoiceTransactionSearchCriteria
extends TransactionSearchCriteria
implements IInvoiceTransactionSearchCriteria {

    /**
     * Each name filter is added to the query only when it is non-empty. Each name is sent twice:
     * once for the customer and once for the invoice property.
     */
    private String lastName_;
    private String firstName_;
    private String organizationName_;
    /**
     * When this is null or empty, the search covers several invoice types instead of one, chosen
     * by isTaxFreeEnabled_.
     */
    private String invoiceTypeId_;
    /**
     * This is added whenever it is non-null. Unlike the names, an empty string is still sent as a
     * filter.
     */
    private String invoiceExternalId_;
    /**
     * Both bounds may be null. With no start, the number filter is dropped even if an end is set.
     * With a start and no end, only that number matches, e.g. start 120 searches 120 to 120.
     */
    private Long invoiceNumberStart_;
    private Long invoiceNumberEnd_;
    /**
     * Null bounds become far past and far future dates, so the date range is always applied.
     */
    private Date invoiceDateStart_;
    private Date invoiceDateEnd_;
    /**
     * This is read only when no invoice type id is given. False limits the search to sales types,
     * and true includes every type.
     */
    private boolean isTaxFreeEnabled_;


    /**
     * Return first name value.
     */
    @Override
    public String getFirstName() {
        return firstName_;
    }


    /**
     * Return invoice date end value
     */
    @Override
    public Date getInvoiceDateEnd() {
        return invoiceDateEnd_;
    }


    /**
     * Get invoice date start value
     */
    @Override
    public Date getInvoiceDateStart() {
        return invoiceDateStart_;
    }


    /**
     * Get invoice external Id value.
     */
    @Override
    public String getInvoiceExternalId() {
        return invoiceExternalId_;
    }


    /**
     * Get the invoice number end value.
     */
    @Override
    public Long getInvoiceNumberEnd() {
        return invoiceNumberEnd_;
    }


    /**
     * Get the invoice number start value.
     */
    @Override
    public Long getInvoiceNumberStart() {
        return invoiceNumberStart_;
    }


    /**
     * Get the invoice type value.
     */
    @Override
    public String getInvoiceTypeId() {
        return invoiceTypeId_;
    }


    /**
     * Get the last name value.
     */
    @Override
    public String getLastName() {
        return lastName_;
    }


    /**
     * Get the organization name value.
     */
    @Override
    public String getOrganizationName() {
        return organizationName_;
    }


    /**
     * Get the tax free transaction search value.
     */
    @Override
    public boolean getTaxFreeEnabled() {
        return isTaxFreeEnabled_;
    }


    /**
     * Set the first name value.
     */
    @Override
    public void setFirstName(String argFirstName) {
        firstName_ = argFirstName;
    }


    /**
     * Set the invoice date end value.
     */
    @Override
    public void setInvoiceDateEnd(Date argInvoiceDateEnd) {
        invoiceDateEnd_ = argInvoiceDateEnd;
    }


    /**
     * Set the invoice date start value.
     */
    @Override
    public void setInvoiceDateStart(Date argInvoiceDateStart) {
        invoiceDateStart_ = argInvoiceDateStart;
    }


    /**
     * Set the invoice external Id value.
     */
    @Override
    public void setInvoiceExternalId(String argInvoiceExternalId) {
        invoiceExternalId_ = argInvoiceExternalId;
    }


    /**
     * Set the Invoice Number end value.
     */
    @Override
    public void setInvoiceNumberEnd(Long argInvoiceNumberEnd) {
        invoiceNumberEnd_ = argInvoiceNumberEnd;
    }


    /**
     * Set the invoice number start value.
     */
    @Override
    public void setInvoiceNumberStart(Long argInvoiceNumberStart) {
        invoiceNumberStart_ = argInvoiceNumberStart;
    }


    /**
     * Set the invoice type id value.
     */
    @Override
    public void setInvoiceTypeId(String argInvoiceType) {
        invoiceTypeId_ = argInvoiceType;
    }


    /**
     * Set the last name value
     */
    @Override
    public void setLastName(String argLastName) {
        lastName_ = argLastName;
    }


    /**
     * Set the Organization name value.
     */
    @Override
    public void setOrganizationName(String argOrganizationName) {
        organizationName_ = argOrganizationName;
    }


    /**
     * Set the tax free value
     */
    @Override
    public void setTaxFreeEnabled(boolean argValue) {
        isTaxFreeEnabled_ = argValue;
    }

}
