package oracle.retail.xstore.countrypack.common.invoice.ejournal;

import dtv.xst.query.results.DefaultTransactionSummaryModel;

import java.util.Date;

/**
 * The Class InvoiceTransactionSummaryModel.
 */
public class InvoiceTransactionSummaryModel extends DefaultTransactionSummaryModel {
    /**
     * Serialized instances are matched against this value. Keep it when adding compatible fields,
     * and change it only when the layout becomes incompatible.
     */
    private static final long serialVersionUID = -1103913211194663616L;
    private String invoiceType_;
    /**
     * This is a primitive long, so an unset number reads as 0 rather than null.
     */
    private long invoiceNumber_;
    private String invoicePrefix_;
    private String invoiceSequenceId_;
    /**
     * Stored separately from the prefix and number. Setting either of those does not update this
     * value.
     */
    private String invoiceNumberWithPrefix_;
    private String invoiceExternalId_;
    /**
     * These four fields identify the linked transaction by location, business date, workstation
     * and sequence. The long fields read 0 until set, and the date reads null.
     */
    private long linkTranRetailLocationId_;
    private Date linkTranBusinessDate_;
    private long linkTranWorkstationId_;
    private long linkTranTransactionSequence_;
    private String linkType_;
    /**
     * The count is stored as given. Nothing in this class derives it from the link fields.
     */
    private long linkInvoiceCount_;


    /**
     * Get invoice external id value.
     */
    public String getInvoiceExternalId() {
        return invoiceExternalId_;
    }


    /**
     * Get invoice number value
     */
    public long getInvoiceNumber() {
        return invoiceNumber_;
    }


    /**
     * Get invoice number with prefix value
     */
    public String getInvoiceNumberWithPrefix() {
        return invoiceNumberWithPrefix_;
    }


    /**
     * Get the invoice prefix value.
     */
    public String getInvoicePrefix() {
        return invoicePrefix_;
    }


    /**
     * Get the invoice sequence id
     */
    public String getInvoiceSequenceId() {
        return invoiceSequenceId_;
    }


    /**
     * Get the invoice type value.
     */
    public String getInvoiceType() {
        return invoiceType_;
    }


    /**
     * Get the link invoice count value
     */
    public long getLinkInvoiceCount() {
        return linkInvoiceCount_;
    }


    /**
     * Get the link transaction business date value.
     */
    public Date getLinkTranBusinessDate() {
        return linkTranBusinessDate_;
    }


    /**
     * Get the link transaction retail location id.
     */
    public long getLinkTranRetailLocationId() {
        return linkTranRetailLocationId_;
    }


    /**
     * Get the link transaction sequence value.
     */
    public long getLinkTranTransactionSequence() {
        return linkTranTransactionSequence_;
    }



    /**
     * Get the link transaction workstation id value.
     */
    public long getLinkTranWorkstationId() {
        return linkTranWorkstationId_;
    }


    /**
     * Get link type value
     */
    public String getLinkType() {
        return linkType_;
    }


    /**
     * Set invoice external id value.
     */
    public void setInvoiceExternalId(String argInvoiceExternalId) {
        invoiceExternalId_ = argInvoiceExternalId;
    }


    /**
     * Set the invoice number value.
     */
    public void setInvoiceNumber(long argInvoiceNumber) {
        invoiceNumber_ = argInvoiceNumber;
    }


    /**
     * Set invoice number with prefix value.
     */
    public void setInvoiceNumberWithPrefix(String argInvoiceNumberWithPrefix) {
        invoiceNumberWithPrefix_ = argInvoiceNumberWithPrefix;
    }


    /**
     * Set the invoice prefix value.
     */
    public void setInvoicePrefix(String argInvoicePrefix) {
        invoicePrefix_ = argInvoicePrefix;
    }


    /**
     *Set the invoice sequence id value.
     */
    public void setInvoiceSequenceId(String argInvoiceSequenceId) {
        invoiceSequenceId_ = argInvoiceSequenceId;
    }


    /**
     * Set the invoice type value.
     */
    public void setInvoiceType(String argInvoiceType) {
        invoiceType_ = argInvoiceType;
    }


    /**
     * Set the link invoice count value.
     */
    public void setLinkInvoiceCount(long argLinkInvoiceCount) {
        linkInvoiceCount_ = argLinkInvoiceCount;
    }


    /**
     * Set the link transaction business date value.
     */
    public void setLinkTranBusinessDate(Date argLinkTranBusinessDate) {
        linkTranBusinessDate_ = argLinkTranBusinessDate;
    }


    /**
     * Set the link transaction retail location id value.
     */
    public void setLinkTranRetailLocationId(long argLinkTranRetailLocationId) {
        linkTranRetailLocationId_ = argLinkTranRetailLocationId;
    }


    /**
     * Set the link transaction sequence.
     */
    public void setLinkTranTransactionSequence(long argLinkTranTransactionSequence) {
        linkTranTransactionSequence_ = argLinkTranTransactionSequence;
    }



    /**
     * Set the link transaction workstation id.
     */
    public void setLinkTranWorkstationId(long argLinkTranWorkstationId) {
        linkTranWorkstationId_ = argLinkTranWorkstationId;
    }


    /**
     * Set the link type value
     */
    public void setLinkType(String argLinkType) {
        linkType_ = argLinkType;
    }
}
