/*
 * Describes one code-keyed value of an invoice report copy. It carries the six invoice key fields
 * and the copy number, then a property code, a type label, string, date and decimal value slots,
 * and audit fields. It implements IDataProperty and is the element type that ISaleInvoiceReport
 * names for its property list. Each settable field and each transaction step has its own EventEnum
 * key, and there are no child lists.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataProperty;

public interface ISaleInvoiceReportProperty extends IDataModel, IDataProperty {

    // events
    static final dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    static final dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    static final dtv.event.EventEnum SET_WORKSTATIONID = new dtv.event.EventEnum("set workstationId");
    static final dtv.event.EventEnum SET_BUSINESSYEAR = new dtv.event.EventEnum("set businessYear");
    static final dtv.event.EventEnum SET_SEQUENCEID = new dtv.event.EventEnum("set sequenceId");
    static final dtv.event.EventEnum SET_SEQUENCENUMBER = new dtv.event.EventEnum("set sequenceNumber");
    /**
     * There are seven key events here against six in ISaleInvoiceProperty; the copy number is the
     * extra one.
     */
    static final dtv.event.EventEnum SET_INVOICECOPYNUMBER = new dtv.event.EventEnum("set invoiceCopyNumber");
    static final dtv.event.EventEnum SET_PROPERTYCODE = new dtv.event.EventEnum("set propertyCode");
    static final dtv.event.EventEnum SET_TYPE = new dtv.event.EventEnum("set type");
    static final dtv.event.EventEnum SET_STRINGVALUE = new dtv.event.EventEnum("set stringValue");
    static final dtv.event.EventEnum SET_DATEVALUE = new dtv.event.EventEnum("set dateValue");
    static final dtv.event.EventEnum SET_DECIMALVALUE = new dtv.event.EventEnum("set decimalValue");
    static final dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    static final dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    static final dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    static final dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");

    static final dtv.event.EventEnum START_TRANSACTION = new dtv.event.EventEnum("start transaction");
    static final dtv.event.EventEnum ROLLBACK_TRANSACTION = new dtv.event.EventEnum("rollback transaction");
    static final dtv.event.EventEnum COMMIT_TRANSACTION = new dtv.event.EventEnum("commit transaction");

    /**
     * Associates this object with a data access object.
     * @param dao
     */
    void setDAO(IDataAccessObject dao);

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

    /**
     * The copy number has the same name and type as ISaleInvoiceReport's field, so together with
     * the six shared fields it names one report copy rather than the invoice as a whole.
     */
    public long getInvoiceCopyNumber();

    public void setInvoiceCopyNumber(long invoiceCopyNumber);

    /**
     * The code is the name a value is stored under on its report copy.
     */
    public String getPropertyCode();

    public void setPropertyCode(String propertyCode);

    /**
     * A free string, not tied by this interface to which value slot is filled.
     */
    public String getType();

    public void setType(String type);

    /**
     * The string, date and decimal slots have independent setters, so as far as this interface
     * goes, more than one can hold a value at once.
     */
    public String getStringValue();

    public void setStringValue(String stringValue);

    public java.util.Date getDateValue();

    public void setDateValue(java.util.Date dateValue);

    /**
     * Comes back as BigDecimal, which can be null, unlike the long key fields above.
     */
    public java.math.BigDecimal getDecimalValue();

    public void setDecimalValue(java.math.BigDecimal decimalValue);

    public java.util.Date getCreateDate();

    public void setCreateDate(java.util.Date createDate);

    public String getCreateUserId();

    public void setCreateUserId(String createUserId);

    public java.util.Date getUpdateDate();

    public void setUpdateDate(java.util.Date updateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(String updateUserId);

    @Override
    public void startTransaction();
    @Override
    public void rollbackChanges();
    @Override
    public void commitTransaction();

}
