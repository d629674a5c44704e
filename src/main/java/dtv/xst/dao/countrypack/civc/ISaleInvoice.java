/*
 * Describes an invoice record as a data model. Its key and audit fields, amounts, dates, party and
 * void flag have plain accessors. It also has three child lists: cross references to transactions,
 * report copies and code-keyed properties. Values with no accessor pair of their own are read and
 * written by default methods through the inherited property accessors, so they are kept as
 * ISaleInvoiceProperty entries under the constant codes declared here. These values are the
 * prefix, document number, time stamp, return and confirm flags, transaction sequence and document
 * text. Each settable field, each child list and each transaction step has its own EventEnum
 * constant.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

import java.util.List;

/**
 * Because the type argument is ISaleInvoiceProperty, the inherited property accessors used by the
 * default methods below work on the same element type that getProperties returns.
 */
public interface ISaleInvoice extends IDataModel, IHasDataProperty<ISaleInvoiceProperty> {

    // events
    static final dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    /**
     * There is one EventEnum per settable field, in the order the accessors below are declared,
     * each labelled with the lower-camel name of its field.
     */
    static final dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    static final dtv.event.EventEnum SET_WORKSTATIONID = new dtv.event.EventEnum("set workstationId");
    static final dtv.event.EventEnum SET_BUSINESSYEAR = new dtv.event.EventEnum("set businessYear");
    static final dtv.event.EventEnum SET_SEQUENCEID = new dtv.event.EventEnum("set sequenceId");
    static final dtv.event.EventEnum SET_SEQUENCENUMBER = new dtv.event.EventEnum("set sequenceNumber");
    static final dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    static final dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    static final dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    static final dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");
    static final dtv.event.EventEnum SET_INVOICETYPE = new dtv.event.EventEnum("set invoiceType");
    static final dtv.event.EventEnum SET_INVOICEDATE = new dtv.event.EventEnum("set invoiceDate");
    static final dtv.event.EventEnum SET_BUSINESSDATE = new dtv.event.EventEnum("set businessDate");
    static final dtv.event.EventEnum SET_VOIDFLAG = new dtv.event.EventEnum("set voidFlag");
    static final dtv.event.EventEnum SET_PARTYID = new dtv.event.EventEnum("set partyId");
    static final dtv.event.EventEnum SET_EXTERNALINVOICEID = new dtv.event.EventEnum("set externalInvoiceId");
    static final dtv.event.EventEnum SET_EXTERNALINVOICEBARCODE = new dtv.event.EventEnum("set externalInvoiceBarcode");
    static final dtv.event.EventEnum SET_GROSSAMOUNT = new dtv.event.EventEnum("set grossAmount");
    static final dtv.event.EventEnum SET_REFUNDAMOUNT = new dtv.event.EventEnum("set refundAmount");

    /**
     * Each child list gets three keys, for adding one element, removing one and replacing the
     * whole list, in line with the add, remove and set methods declared for each list further
     * down.
     */
    static final dtv.event.EventEnum ADD_INVOICETRANSACTIONS = new dtv.event.EventEnum("add InvoiceTransactions");
    static final dtv.event.EventEnum REMOVE_INVOICETRANSACTIONS = new dtv.event.EventEnum("remove InvoiceTransactions");
    static final dtv.event.EventEnum SET_INVOICETRANSACTIONS = new dtv.event.EventEnum("set InvoiceTransactions");
    static final dtv.event.EventEnum ADD_INVOICEREPORTS = new dtv.event.EventEnum("add InvoiceReports");
    static final dtv.event.EventEnum REMOVE_INVOICEREPORTS = new dtv.event.EventEnum("remove InvoiceReports");
    static final dtv.event.EventEnum SET_INVOICEREPORTS = new dtv.event.EventEnum("set InvoiceReports");
    static final dtv.event.EventEnum ADD_PROPERTIES = new dtv.event.EventEnum("add Properties");
    static final dtv.event.EventEnum REMOVE_PROPERTIES = new dtv.event.EventEnum("remove Properties");
    static final dtv.event.EventEnum SET_PROPERTIES = new dtv.event.EventEnum("set Properties");
    /**
     * Transaction steps have keys of their own, apart from any field change.
     */
    static final dtv.event.EventEnum START_TRANSACTION = new dtv.event.EventEnum("start transaction");
    static final dtv.event.EventEnum ROLLBACK_TRANSACTION = new dtv.event.EventEnum("rollback transaction");
    static final dtv.event.EventEnum COMMIT_TRANSACTION = new dtv.event.EventEnum("commit transaction");

    /**
     * Associates this object with a data access object.
     * @param dao
     */
    void setDAO(IDataAccessObject dao);

    /**
     * Organization, retail location, workstation, business year, sequence id and sequence number
     * open each of the six interfaces in this package, with the same types, and each child type
     * declares its own fields after them.
     */
    public long getOrganizationId();

    public void setOrganizationId(long organizationId);

    public long getRetailLocationId();

    public void setRetailLocationId(long retailLocationId);

    public long getWorkstationId();

    public void setWorkstationId(long workstationId);

    public long getBusinessYear();

    public void setBusinessYear(long businessYear);

    public String getSequenceId();

    public void setSequenceId(String sequenceId);

    public long getSequenceNumber();

    public void setSequenceNumber(long sequenceNumber);

    public java.util.Date getCreateDate();

    public void setCreateDate(java.util.Date createDate);

    public String getCreateUserId();

    public void setCreateUserId(String createUserId);

    public java.util.Date getUpdateDate();

    public void setUpdateDate(java.util.Date updateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(String updateUserId);

    public String getInvoiceType();

    public void setInvoiceType(String invoiceType);

    public java.util.Date getInvoiceDate();

    public void setInvoiceDate(java.util.Date invoiceDate);

    public java.util.Date getBusinessDate();

    public void setBusinessDate(java.util.Date businessDate);

    public boolean getVoidFlag();

    public void setVoidFlag(boolean voidFlag);

    public long getPartyId();

    public void setPartyId(long partyId);

    public String getExternalInvoiceId();

    public void setExternalInvoiceId(String externalInvoiceId);

    public String getExternalInvoiceBarcode();

    public void setExternalInvoiceBarcode(String externalInvoiceBarcode);

    /**
     * Amounts are BigDecimal, so unlike the long and boolean fields they can be null. Compare them
     * with compareTo, because equals also compares scale and would treat 2.0 and 2.00 as
     * different.
     */
    public java.math.BigDecimal getGrossAmount();

    public void setGrossAmount(java.math.BigDecimal grossAmount);

    public java.math.BigDecimal getRefundAmount();

    public void setRefundAmount(java.math.BigDecimal refundAmount);

    /**
     * Returns an untyped IDataModel, so callers must cast to the concrete extension type they
     * expect.
     */
    public dtv.data2.access.IDataModel getSaleInvoiceExt();

    public void setSaleInvoiceExt(dtv.data2.access.IDataModel saleInvoiceExt);

    /**
     * The list is named for transactions but typed as cross references: each element points at one
     * transaction through its trans fields. getInvoiceTransactionsLines below returns whatever
     * this method returns.
     */
    public List<ISaleInvoiceCrossReference> getInvoiceTransactions();

    public void setInvoiceTransactions(List<ISaleInvoiceCrossReference> invoiceTransactions);

    public void addSaleInvoiceCrossReference(dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference saleInvoiceCrossReference);

    public void removeSaleInvoiceCrossReference(dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference saleInvoiceCrossReference);

    /**
     * Each report copy declares a copy number after the six key fields it shares with the invoice.
     */
    public List<ISaleInvoiceReport> getInvoiceReports();

    public void setInvoiceReports(List<ISaleInvoiceReport> invoiceReports);

    public void addSaleInvoiceReport(dtv.xst.dao.countrypack.civc.ISaleInvoiceReport saleInvoiceReport);

    public void removeSaleInvoiceReport(dtv.xst.dao.countrypack.civc.ISaleInvoiceReport saleInvoiceReport);

    public List<ISaleInvoiceProperty> getProperties();

    public void setProperties(List<ISaleInvoiceProperty> properties);

    public void addSaleInvoiceProperty(dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty saleInvoiceProperty);

    public void removeSaleInvoiceProperty(dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty saleInvoiceProperty);

    /**
     * The invoice's number prefix, document number, time of issue, return flag and the sequence of
     * the transaction it was issued on have no column of their own in civc_invoice: they are kept
     * as invoice properties under these codes.
     */
    static final String INVOICE_PREFIX = "CIVC_INVOICE_PREFIX";
    /**
     * These code strings are the lookup keys for the property-based accessors. Changing one makes
     * values stored under the old text unreachable through them.
     */
    static final String DOCUMENT_NUMBER = "CIVC_DOCUMENT_NUMBER";
    static final String TIME_STAMP = "CIVC_TIME_STAMP";
    static final String RETURN_FLAG = "CIVC_RETURN_FLAG";
    static final String INVOICE_TRANSACTION_SEQUENCE = "CIVC_INVOICE_TRANS_SEQ";
    /** Whether the provider confirmed the (tax-free) invoice, kept as an invoice property. */
    static final String CONFIRM_FLAG = "CIVC_CONFIRM_FLAG";
    /** The invoice's electronic document (its XML), kept as UTF-8 text under this property code. */
    static final String INVOICE_DATA = "CIVC_INVOICE_DATA";

    default String getInvoicePrefix() {
        return getStringProperty(INVOICE_PREFIX);
    }

    default void setInvoicePrefix(String invoicePrefix) {
        setStringProperty(INVOICE_PREFIX, invoicePrefix);
    }

    /** The full number printed on the invoice, prefix included. */
    default String getDocumentNumber() {
        return getStringProperty(DOCUMENT_NUMBER);
    }

    default void setDocumentNumber(String documentNumber) {
        setStringProperty(DOCUMENT_NUMBER, documentNumber);
    }

    /**
     * The time stamp is kept as a date property, apart from createDate, updateDate and
     * invoiceDate, which are fields of their own.
     */
    default java.util.Date getTimeStamp() {
        return getDateProperty(TIME_STAMP);
    }

    default void setTimeStamp(java.util.Date timeStamp) {
        setDateProperty(TIME_STAMP, timeStamp);
    }

    /**
     * Returns a primitive, so false is passed as the value to use when the property has not been
     * set. A stored false and an absent property read the same.
     */
    default boolean getReturnFlag() {
        return getBooleanProperty(RETURN_FLAG, false);
    }

    default void setReturnFlag(boolean returnFlag) {
        setBooleanProperty(RETURN_FLAG, returnFlag);
    }

    /**
     * Uses the same false fallback as getReturnFlag, so an unconfirmed invoice and one with no
     * confirm property look alike.
     */
    default boolean getConfirmFlag() {
        return getBooleanProperty(CONFIRM_FLAG, false);
    }

    default void setConfirmFlag(boolean confirmFlag) {
        setBooleanProperty(CONFIRM_FLAG, confirmFlag);
    }

    /** The transaction lines the invoice covers: its cross references. */
    default List<ISaleInvoiceCrossReference> getInvoiceTransactionsLines() {
        return getInvoiceTransactions();
    }

    /**
     * Replaces the list through setInvoiceTransactions, so whatever that setter does applies here
     * too.
     */
    default void setInvoiceTransactionsLines(List<ISaleInvoiceCrossReference> invoiceTransactionsLines) {
        setInvoiceTransactions(invoiceTransactionsLines);
    }

    /** The sequence of the transaction the invoice was issued on, 0 when it is not known. */
    default long getInvoiceTransactionSequence() {
        // The sequence is read back as a decimal. longValue drops any fraction, so a stored 42.9
        // reads as 42, and a stored 0 cannot be told apart from an absent property.
        java.math.BigDecimal sequence = getDecimalProperty(INVOICE_TRANSACTION_SEQUENCE);
        return (sequence == null) ? 0L : sequence.longValue();
    }

    default void setInvoiceTransactionSequence(long invoiceTransactionSequence) {
        // BigDecimal.valueOf keeps the long exactly; 1057 is stored as 1057 with scale 0, so the
        // getter above returns the same number.
        setDecimalProperty(INVOICE_TRANSACTION_SEQUENCE, java.math.BigDecimal.valueOf(invoiceTransactionSequence));
    }

    default void setInvoiceData(byte[] invoiceData) {
        // The bytes are decoded as UTF-8 and null is passed on as null. Malformed sequences become
        // the U+FFFD replacement character, so bytes in another encoding do not survive being
        // stored and read back as text.
        setStringProperty(INVOICE_DATA, (invoiceData == null) ? null : new String(invoiceData, java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    public void startTransaction();
    @Override
    public void rollbackChanges();
    @Override
    public void commitTransaction();


    /**
     * The name of the data source the invoice was read from (Xcenter for the central office).
     */
    public String getDataSource();
}
