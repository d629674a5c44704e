/*
 * Describes one stored copy of an invoice's report. It has the invoice's six key fields plus a
 * copy number, audit fields, the invoice data as an untyped object, an extension model, its own
 * code-keyed properties and a link to the parent invoice. ISaleInvoice holds these copies in its
 * report list, and each copy reaches its invoice through getParentInvoice. Each settable field,
 * the property list and each transaction step has its own EventEnum key.
 */
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IHasDataProperty;

import java.util.List;

/**
 * The type argument makes ISaleInvoiceReportProperty the element type of the property list and of
 * the inherited property accessors.
 */
public interface ISaleInvoiceReport extends IDataModel, IHasDataProperty<ISaleInvoiceReportProperty> {

    // events
    static final dtv.event.EventEnum SET_ORGANIZATIONID = new dtv.event.EventEnum("set organizationId");
    static final dtv.event.EventEnum SET_RETAILLOCATIONID = new dtv.event.EventEnum("set retailLocationId");
    static final dtv.event.EventEnum SET_WORKSTATIONID = new dtv.event.EventEnum("set workstationId");
    static final dtv.event.EventEnum SET_BUSINESSYEAR = new dtv.event.EventEnum("set businessYear");
    static final dtv.event.EventEnum SET_SEQUENCEID = new dtv.event.EventEnum("set sequenceId");
    static final dtv.event.EventEnum SET_SEQUENCENUMBER = new dtv.event.EventEnum("set sequenceNumber");
    /**
     * The copy-number key follows the six shared key events, and SET_INVOICEDATA comes after the
     * audit keys, in the order the accessors are declared.
     */
    static final dtv.event.EventEnum SET_INVOICECOPYNUMBER = new dtv.event.EventEnum("set invoiceCopyNumber");
    static final dtv.event.EventEnum SET_CREATEDATE = new dtv.event.EventEnum("set createDate");
    static final dtv.event.EventEnum SET_CREATEUSERID = new dtv.event.EventEnum("set createUserId");
    static final dtv.event.EventEnum SET_UPDATEDATE = new dtv.event.EventEnum("set updateDate");
    static final dtv.event.EventEnum SET_UPDATEUSERID = new dtv.event.EventEnum("set updateUserId");
    static final dtv.event.EventEnum SET_INVOICEDATA = new dtv.event.EventEnum("set invoiceData");

    static final dtv.event.EventEnum ADD_PROPERTIES = new dtv.event.EventEnum("add Properties");
    static final dtv.event.EventEnum REMOVE_PROPERTIES = new dtv.event.EventEnum("remove Properties");
    static final dtv.event.EventEnum SET_PROPERTIES = new dtv.event.EventEnum("set Properties");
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
     * Copies of one invoice share the six key fields, and the copy number is the field this
     * interface adds to tell them apart.
     */
    public long getInvoiceCopyNumber();

    public void setInvoiceCopyNumber(long invoiceCopyNumber);

    public java.util.Date getCreateDate();

    public void setCreateDate(java.util.Date createDate);

    public String getCreateUserId();

    public void setCreateUserId(String createUserId);

    public java.util.Date getUpdateDate();

    public void setUpdateDate(java.util.Date updateDate);

    public String getUpdateUserId();

    public void setUpdateUserId(String updateUserId);

    /**
     * Typed as Object, so callers must know the stored form and cast to it. This differs from
     * ISaleInvoice.setInvoiceData, which takes bytes and keeps them as a UTF-8 string property on
     * the invoice.
     */
    public Object getInvoiceData();

    public void setInvoiceData(Object invoiceData);

    /**
     * Untyped like the invoice's extension, so callers cast to the type they expect.
     */
    public dtv.data2.access.IDataModel getSaleInvoiceReportExt();

    public void setSaleInvoiceReportExt(dtv.data2.access.IDataModel saleInvoiceReportExt);

    /**
     * The element type matches the interface's type argument, so this list and the inherited
     * property accessors deal in the same kind of entry.
     */
    public List<ISaleInvoiceReportProperty> getProperties();

    public void setProperties(List<ISaleInvoiceReportProperty> properties);

    public void addSaleInvoiceReportProperty(dtv.xst.dao.countrypack.civc.ISaleInvoiceReportProperty saleInvoiceReportProperty);

    public void removeSaleInvoiceReportProperty(dtv.xst.dao.countrypack.civc.ISaleInvoiceReportProperty saleInvoiceReportProperty);

    /**
     * The parent link is set by its own call, separate from the invoice's addSaleInvoiceReport,
     * which works on the other end of the link.
     */
    public void setParentInvoice(ISaleInvoice parentInvoice);

    public ISaleInvoice getParentInvoice();

    @Override
    public void startTransaction();
    @Override
    public void rollbackChanges();
    @Override
    public void commitTransaction();

}
